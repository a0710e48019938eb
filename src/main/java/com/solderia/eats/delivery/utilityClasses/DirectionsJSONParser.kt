package com.solderia.eats.delivery.utilityClasses

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads a Google Directions answer into one list of points per route; each point is a map with
 * "lat" and "lng" as text.
 */
class DirectionsJSONParser {

    /**
     * Joins the decoded step polylines of every leg, in order. A malformed answer yields the
     * routes read before the error.
     */
    fun parse(jObject: JSONObject): List<List<HashMap<String?, String?>>> {
        val routes = ArrayList<List<HashMap<String?, String?>>>()
        try {
            val jRoutes = jObject.getJSONArray("routes")
            for (i in 0 until jRoutes.length()) {
                val path = ArrayList<HashMap<String?, String?>>()
                val jLegs = jRoutes.getJSONObject(i).getJSONArray("legs")
                for (j in 0 until jLegs.length()) {
                    val jSteps = jLegs.getJSONObject(j).getJSONArray("steps")
                    for (k in 0 until jSteps.length()) {
                        val polyline = jSteps.getJSONObject(k).getJSONObject("polyline")
                            .getString("points")
                        for (point in decodePoly(polyline)) {
                            val hm = HashMap<String?, String?>()
                            hm["lat"] = point[0].toString()
                            hm["lng"] = point[1].toString()
                            path.add(hm)
                        }
                    }
                }
                routes.add(path)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return routes
    }

    /**
     * Google's encoded polyline algorithm: each coordinate is a zig-zag delta in 5-bit chunks,
     * scaled by 1e5.
     */
    private fun decodePoly(encoded: String): List<DoubleArray> {
        val poly = ArrayList<DoubleArray>()
        var index = 0
        var lat = 0
        var lng = 0
        while (index < encoded.length) {
            var shift = 0
            var result = 0
            var b: Int
            do {
                b = encoded[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)
            lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1

            shift = 0
            result = 0
            do {
                b = encoded[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)
            lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1

            poly.add(doubleArrayOf(lat / 1E5, lng / 1E5))
        }
        return poly
    }
}
