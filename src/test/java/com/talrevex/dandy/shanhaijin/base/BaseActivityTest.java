/*
 * Checks the BaseActivity helpers that turn a String map into a request body. simpleMapToJsonStr
 * gives Base64 of the map's JSON, optionally nested under a head key. simpleMap1ToJsonStr gives
 * the JSON unencoded. An empty map, or a null map with a head, yields the literal text null rather
 * than Base64.
 */
package com.talrevex.dandy.shanhaijin.base;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request body of every screen: Base64 of a flat JSON map, with or without a head. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private static String decode(String body) {
        // Decodes with the JDK's Base64 and UTF-8, so Chinese values must round-trip through both.
        return new String(Base64.getDecoder().decode(body), StandardCharsets.UTF_8);
    }

    @Test
    public void bodiesAreBase64OfTheFlatMap() {
        // LinkedHashMap keeps insertion order, which fixes the key order in the expected strings.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("UserName", "13800000001");
        assertEquals("{\"UserName\":\"13800000001\"}", decode(BaseActivity.simpleMapToJsonStr(map)));
        map.put("Password", "中文1");
        assertEquals("{\"UserName\":\"13800000001\",\"Password\":\"中文1\"}",
                decode(BaseActivity.simpleMapToJsonStr(map)));
        HashMap<String, String> one = new HashMap<>();
        one.put("a", "1");
        assertEquals("{\"h\":{\"a\":\"1\"}}", decode(BaseActivity.simpleMapToJsonStr("h", one)));
        assertEquals("{\"a\":\"1\"}", BaseActivity.simpleMap1ToJsonStr(one));
        one.put("a", "他说\"好\" a\\b");
        // Quotes and a backslash are checked by parsing the JSON rather than comparing strings, so
        // any valid escaping passes.
        assertEquals("他说\"好\" a\\b", JSON.parseObject(decode(BaseActivity.simpleMapToJsonStr(one))).getString("a"));
    }

    @Test
    public void anEmptyMapGivesTheTextNull() {
        assertEquals("null", BaseActivity.simpleMapToJsonStr(new HashMap<String, String>()));
        assertEquals("null", BaseActivity.simpleMapToJsonStr("h", null));
    }
}
