// Stand-in for Lottie's LottieComposition: what data.json gives (size, frame rate, in/out frames, image assets, fonts, layers).
package com.airbnb.lottie;

import android.graphics.Rect;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A parsed animation. Layer transforms are kept as data.json first gives them; nothing is animated. */
public class LottieComposition {
    private final Rect bounds;
    private final float frameRate;
    private final float startFrame;
    private final float endFrame;
    private final Map<String, LottieImageAsset> images = new LinkedHashMap<>();
    final Map<String, List<Layer>> precomps = new HashMap<>();
    final Map<String, String> fontFamilies = new HashMap<>();
    final List<Layer> layers;

    LottieComposition(JSONObject json) throws JSONException {
        // Bounds are in data.json's own pixels; the real library multiplies width and height by
        // the display density.
        bounds = new Rect(0, 0, json.getInt("w"), json.getInt("h"));
        frameRate = (float) json.getDouble("fr");
        startFrame = (float) json.optDouble("ip", 0);
        endFrame = (float) json.getDouble("op");
        JSONArray assets = json.optJSONArray("assets");
        for (int i = 0; assets != null && i < assets.length(); i++) {
            JSONObject asset = assets.getJSONObject(i);
            if (asset.has("layers")) {
                precomps.put(asset.getString("id"), Layer.parseAll(asset.getJSONArray("layers")));
            } else if (asset.has("p")) {
                images.put(asset.getString("id"), new LottieImageAsset(asset.optInt("w"), asset.optInt("h"),
                        asset.getString("id"), asset.getString("p"), asset.optString("u", "")));
            }
        }
        JSONObject fonts = json.optJSONObject("fonts");
        JSONArray fontList = fonts == null ? null : fonts.optJSONArray("list");
        for (int i = 0; fontList != null && i < fontList.length(); i++) {
            JSONObject font = fontList.getJSONObject(i);
            fontFamilies.put(font.optString("fName"), font.optString("fFamily"));
        }
        layers = Layer.parseAll(json.getJSONArray("layers"));
    }

    public Rect getBounds() {
        return bounds;
    }

    public float getFrameRate() {
        return frameRate;
    }

    public float getStartFrame() {
        return startFrame;
    }

    public float getEndFrame() {
        return endFrame;
    }

    /** Length in milliseconds. */
    public float getDuration() {
        return (endFrame - startFrame) / frameRate * 1000f;
    }

    public Map<String, LottieImageAsset> getImages() {
        return images;
    }

    /** One layer of data.json: image (ty 2), text (ty 5) or precomposition (ty 0), with its first transform. */
    static class Layer {
        int type;
        String refId;
        float inFrame;
        float outFrame;
        float x, y, anchorX, anchorY, scaleX = 1f, scaleY = 1f, rotation, opacity = 1f;
        String text;
        String fontName;
        float fontSize;
        int color;
        int justify;
        float lineHeight;

        static List<Layer> parseAll(JSONArray array) throws JSONException {
            List<Layer> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(new Layer(array.getJSONObject(i)));
            }
            return list;
        }

        Layer(JSONObject json) throws JSONException {
            type = json.optInt("ty", -1);
            refId = json.optString("refId", null);
            inFrame = (float) json.optDouble("ip", 0);
            outFrame = (float) json.optDouble("op", Float.MAX_VALUE);
            JSONObject ks = json.optJSONObject("ks");
            if (ks != null) {
                double[] p = first(ks.optJSONObject("p"), new double[]{0, 0});
                double[] a = first(ks.optJSONObject("a"), new double[]{0, 0});
                double[] s = first(ks.optJSONObject("s"), new double[]{100, 100});
                x = (float) p[0];
                y = (float) (p.length > 1 ? p[1] : 0);
                anchorX = (float) a[0];
                anchorY = (float) (a.length > 1 ? a[1] : 0);
                scaleX = (float) s[0] / 100f;
                scaleY = (float) (s.length > 1 ? s[1] : s[0]) / 100f;
                rotation = (float) first(ks.optJSONObject("r"), new double[]{0})[0];
                opacity = (float) first(ks.optJSONObject("o"), new double[]{100})[0] / 100f;
            }
            JSONObject t = json.optJSONObject("t");
            if (type == 5 && t != null) {
                // Only the first keyframe's text document is kept, so a text that changes over
                // time keeps its first value; the real library switches documents at their
                // keyframes.
                JSONObject doc = t.getJSONObject("d").getJSONArray("k").getJSONObject(0).getJSONObject("s");
                text = doc.optString("t", "");
                fontName = doc.optString("f", "");
                fontSize = (float) doc.optDouble("s", 14);
                justify = doc.optInt("j", 0);
                lineHeight = (float) doc.optDouble("lh", fontSize * 1.2);
                JSONArray fc = doc.optJSONArray("fc");
                color = 0xFF000000;
                if (fc != null && fc.length() >= 3) {
                    boolean unit = fc.optDouble(0) <= 1 && fc.optDouble(1) <= 1 && fc.optDouble(2) <= 1;
                    int[] rgb = new int[3];
                    for (int i = 0; i < 3; i++) {
                        rgb[i] = (int) Math.round(fc.optDouble(i) * (unit ? 255 : 1));
                    }
                    color = 0xFF000000 | (rgb[0] << 16) | (rgb[1] << 8) | rgb[2];
                }
            }
        }

        /** The first value of an animatable property: its static value or its first keyframe's start value. */
        static double[] first(JSONObject property, double[] fallback) throws JSONException {
            if (property == null) {
                return fallback;
            }
            if (property.has("x") && property.has("y") && !property.has("k")) {
                return new double[]{first(property.getJSONObject("x"), new double[]{0})[0],
                        first(property.getJSONObject("y"), new double[]{0})[0]};
            }
            Object k = property.opt("k");
            if (k instanceof JSONArray && ((JSONArray) k).length() > 0 && ((JSONArray) k).get(0) instanceof JSONObject) {
                k = ((JSONArray) k).getJSONObject(0).opt("s");
            }
            if (k instanceof Number) {
                return new double[]{((Number) k).doubleValue()};
            }
            if (k instanceof JSONArray && ((JSONArray) k).length() > 0) {
                JSONArray array = (JSONArray) k;
                double[] values = new double[array.length()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = array.getDouble(i);
                }
                return values;
            }
            return fallback;
        }
    }
}
