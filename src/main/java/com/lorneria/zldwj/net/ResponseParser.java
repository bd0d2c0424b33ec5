/*
 * Parses a body into a JSON object. Any code other than 200 becomes a ParseException holding the
 * code as text plus the message; otherwise the data member is converted to the requested class.
 */
package com.lorneria.zldwj.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import rxhttp.wrapper.exception.ParseException;

/** Reads the server's envelope {"code":200,"msg":"ok","data":...}; RxHttp's asResponse uses it. */
public class ResponseParser<T> {

    private static final Gson GSON = new Gson();
    private final Class<T> type;

    public ResponseParser(Class<T> type) {
        this.type = type;
    }

    public T onParse(String body) throws ParseException {
        JsonObject json = GSON.fromJson(body, JsonObject.class);
        int code = json.get("code").getAsInt();
        if (code != 200) {
            JsonElement msg = json.get("msg");
            throw new ParseException(String.valueOf(code), msg == null || msg.isJsonNull() ? "" : msg.getAsString());
        }
        JsonElement data = json.get("data");
        if (type == String.class) {
            // For String, missing or null data gives "", a primitive gives its text, and an object
            // or array gives its JSON, for example {"a":1}.
            String text = data == null || data.isJsonNull() ? "" : data.isJsonPrimitive() ? data.getAsString() : data.toString();
            return type.cast(text);
        }
        return GSON.fromJson(data, type);
    }
}
