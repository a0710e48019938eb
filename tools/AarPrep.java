// Build step (run by exec-maven-plugin in generate-sources): puts each library AAR's classes on the
// class path (target/classes, or target/test-classes for test-only AARs), copies each AAR's res/ with
// the rewrites aapt v1 needs, and runs Debian's aapt to make R and the resource package Robolectric reads.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarPrep {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), frameworkRes = Paths.get(args[1]);
        Path target = base.resolve("target"), resOut = target.resolve("aar-res");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes.toString(),
                "-J", target.resolve("generated-sources/r").toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        Set<String> packages = new TreeSet<>(), compileAars = new HashSet<>();
        for (String scope : List.of("aars", "test-aars")) {
            File[] aars = target.resolve(scope).toFile().listFiles((d, n) -> n.endsWith(".aar"));
            if (aars == null) continue;
            Arrays.sort(aars);
            for (File aar : aars) {
                if (scope.equals("aars")) compileAars.add(aar.getName());
                else if (compileAars.contains(aar.getName())) continue;
                Path classes = target.resolve(scope.equals("aars") ? "classes" : "test-classes");
                String name = aar.getName().replaceAll("\\.aar$", "");
                boolean hasRes = false;
                try (ZipFile zip = new ZipFile(aar)) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            unjar(zip.getInputStream(e), classes);
                        } else if (n.startsWith("res/") && !e.isDirectory() && !Pattern.compile("-v(3[1-9]|[4-9]\\d)\\b").matcher(n).find()) {
                            Path out = resOut.resolve(name).resolve(n);
                            Files.createDirectories(out.getParent());
                            byte[] b = zip.getInputStream(e).readAllBytes();
                            if (n.endsWith(".xml")) b = rewrite(new String(b, "UTF-8"), n.startsWith("res/values")).getBytes("UTF-8");
                            Files.write(out, b);
                            hasRes = true;
                        } else if (n.equals("AndroidManifest.xml") && scope.equals("aars")) {
                            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                            if (m.find()) packages.add(m.group(1) + "\u0000" + name);
                        }
                    }
                }
                if (hasRes && scope.equals("aars")) {
                    cmd.add("-S");
                    cmd.add(resOut.resolve(name).resolve("res").toString());
                }
            }
        }
        StringBuilder extra = new StringBuilder();
        for (String p : packages) {
            String[] pn = p.split("\u0000");
            if (Files.isDirectory(resOut.resolve(pn[1]).resolve("res")) && extra.indexOf(pn[0] + ":") < 0 && !extra.toString().equals(pn[0]) ) {
                if (extra.length() > 0) extra.append(':');
                extra.append(pn[0]);
            }
        }
        cmd.add("--extra-packages");
        cmd.add(extra.toString());
        Files.createDirectories(target.resolve("generated-sources/r"));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Robolectric reads these three keys from the test class path.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=com.solderia.eats.delivery\n");
    }

    static void unjar(InputStream in, Path dir) throws IOException {
        try (ZipInputStream jar = new ZipInputStream(in)) {
            for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                if (e.isDirectory() || (e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module"))) continue;
                Path out = dir.resolve(e.getName());
                Files.createDirectories(out.getParent());
                Files.write(out, jar.readAllBytes());
            }
        }
    }

    static String rewrite(String xml, boolean values) {
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        if (!values) xml = xml.replace("\"@id/", "\"@+id/");
        return xml;
    }
}
