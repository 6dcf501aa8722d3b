package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Bmob Android SDK and its cloud: a query of one table. The table is
 * the listener's type argument; its rows are a JSON array in <dir>/<Table>.json, <dir> from the
 * system property bmob.data (default stubs/data). The answer comes on the main thread after a
 * short round trip.
 */
public class BmobQuery<T> {
    private static final long ROUND_TRIP_MS = 100;

    private final Map<String, JsonElement> whereEqualTo = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private int limit = 10;
    private String order;

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void addWhereEqualTo(String key, Object value) {
        whereEqualTo.put(key, gson.toJsonTree(value));
    }

    /** Sorts by the key, descending when it starts with "-". */
    public void order(String order) {
        this.order = order;
    }

    public void findObjects(FindListener<T> listener) {
        Type type = ((ParameterizedType) listener.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
        String table = ((Class<?>) type).getSimpleName() + ".json";
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            List<T> list;
            try (Reader reader = new FileReader(System.getProperty("bmob.data", "stubs/data") + "/" + table)) {
                list = gson.fromJson(gson.toJsonTree(find(JsonParser.parseReader(reader).getAsJsonArray())), TypeToken.getParameterized(List.class, type).getType());
            } catch (Exception e) {
                listener.done(null, new BmobException(e));
                return;
            }
            listener.done(list, null);
        }, ROUND_TRIP_MS);
    }

    private List<JsonElement> find(Iterable<JsonElement> rows) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().entrySet().containsAll(whereEqualTo.entrySet())) {
                found.add(row);
            }
        }
        if (order != null) {
            String key = order.replaceFirst("^-", "");
            Comparator<JsonElement> byKey = Comparator.comparing(row -> row.getAsJsonObject().get(key).getAsString());
            found.sort(order.startsWith("-") ? byKey.reversed() : byKey);
        }
        return found.subList(0, Math.min(limit, found.size()));
    }
}
