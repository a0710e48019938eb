/*
 * Fetches the stub server's Directions answer for one origin and destination, parses it with
 * DirectionsJSONParser, and checks the decoded path point by point against each step's start and
 * end locations. Every step's polyline must decode to exactly three points, so point 3k belongs to
 * step k. It also checks that a NOT_FOUND answer yields no routes and that an appended route
 * without legs leaves only the first route in the result.
 */
package com.solderia.eats.delivery.neworders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solderia.eats.delivery.AppTest;
import com.solderia.eats.delivery.utilityClasses.DirectionsJSONParser;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** DirectionsJSONParser on the stub server's Directions answer, as OrderViewModel.getDirectionsPath reads it. */
public class DirectionsRouteTest extends AppTest {

    @Test
    public void stepPolylinesDecodeToTheRoutePoints() throws Exception {
        // The answer is re-read as an org.json JSONObject because that is the type
        // DirectionsJSONParser.parse takes.
        JSONObject answer = new JSONObject(call("/maps/api/directions/json?origin=40.7359%20,%20-73.9911"
                + "&destination=40.7306%20,%20-73.9866&sensor=false&mode=driving&key=k").toString());
        List<List<HashMap<String, String>>> routes = new DirectionsJSONParser().parse(answer);
        assertEquals(1, routes.size());
        List<HashMap<String, String>> path = routes.get(0);
        JSONArray steps = answer.getJSONArray("routes").getJSONObject(0).getJSONArray("legs").getJSONObject(0).getJSONArray("steps");
        // Three points per step: with the stub's four steps, this gives 12 points.
        assertEquals(3 * steps.length(), path.size());
        // each step's polyline: its start, the corner (the end's latitude, the start's longitude), its end
        for (int k = 0; k < steps.length(); k++) {
            JSONObject from = steps.getJSONObject(k).getJSONObject("start_location"), to = steps.getJSONObject(k).getJSONObject("end_location");
            near(from.getDouble("lat"), from.getDouble("lng"), path.get(3 * k));
            // The middle point is the corner, which takes the end's latitude but keeps the start's
            // longitude.
            near(to.getDouble("lat"), from.getDouble("lng"), path.get(3 * k + 1));
            near(to.getDouble("lat"), to.getDouble("lng"), path.get(3 * k + 2));
        }
        near(40.7359, -73.9911, path.get(0));
        near(40.7306, -73.9866, path.get(path.size() - 1));

        // no route; a malformed second route keeps the routes read before it
        assertTrue(new DirectionsJSONParser().parse(new JSONObject("{\"status\":\"NOT_FOUND\",\"routes\":[]}")).isEmpty());
        answer.getJSONArray("routes").put(new JSONObject("{\"summary\":\"no legs\"}"));
        // The result must equal a list holding only the first route's path, so the legless route
        // adds nothing and removes nothing.
        assertEquals(List.of(path), new DirectionsJSONParser().parse(answer));
    }

    private static void near(double lat, double lng, HashMap<String, String> point) {
        // A tolerance of 1e-5 degrees absorbs rounding from the polyline encoding.
        assertEquals(lat, Double.parseDouble(point.get("lat")), 1e-5);
        assertEquals(lng, Double.parseDouble(point.get("lng")), 1e-5);
    }
}
