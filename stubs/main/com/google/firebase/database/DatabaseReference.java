// Stand-in for the Firebase Realtime Database client: a path in the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path + "/" + name);
    }

    private String[] keys() {
        return path.replaceAll("^/+|/+$", "").split("/+");
    }

    // Stores the value's fields at this path, as JSON; null deletes what is there.
    public void setValue(Object value) {
        synchronized (database) {
            String[] keys = keys();
            JsonObject node = database.root;
            for (int i = 0; i < keys.length - 1; i++) {
                if (!(node.get(keys[i]) instanceof JsonObject))
                    node.add(keys[i], new JsonObject());
                node = node.getAsJsonObject(keys[i]);
            }
            if (value == null)
                node.remove(keys[keys.length - 1]);
            else
                node.add(keys[keys.length - 1], new Gson().toJsonTree(value));
        }
    }

    // Hands a snapshot of what is at this path to the listener on the main thread, as the client does.
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DataSnapshot snapshot;
        synchronized (database) {
            JsonElement node = database.root;
            for (String key : keys())
                node = node instanceof JsonObject ? ((JsonObject) node).get(key) : null;
            snapshot = new DataSnapshot(node == null ? null : node.deepCopy());
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
