/*
 * Static helpers. Some open a link through an ACTION_VIEW intent, read a raw value from the
 * default shared preferences, or write a debug log line. Others replace server-value placeholders
 * in data-tree writes: serverValues builds the lookup table, resolveMerge copies a merge tree
 * through resolveNode, and resolveNode applies resolveOverwrite to every stored value.
 * resolveOverwrite recurses through child nodes and rebuilds only the branches that changed.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens links (store pages, web pages) in whatever app takes them; also the database's server
 * values.
 */
public final class Defaults2 {

    // False when no installed app takes the link, so the caller can try another form of it.
    public static boolean tryOpenUrl(Context context, String url) {
        try {
            // A link that no installed app handles throws ActivityNotFoundException, which is
            // caught below.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (ActivityNotFoundException exception) {
            return false;
        }
    }

    // The value stored under key in the app's default preferences, or null.
    public static Object loadValue(Context context, String key) {
        // The value keeps the type it was stored with, or is null when the key is absent.
        return PreferenceManager.getDefaultSharedPreferences(context).getAll().get(key);
    }

    // The ads SDK's debug log line.
    public static void log(String message) {
        Log.d("Ads", message);
    }

    // The values the database's server placeholders ({".sv": "timestamp"}) stand for now: the
    // server's time, by its clock's offset from this device's.
    public static HashMap serverValues(long serverOffset) {
        HashMap values = new HashMap();
        // With an offset of 250 the timestamp is the device's current milliseconds plus 250; a
        // negative offset subtracts.
        values.put("timestamp", System.currentTimeMillis() + serverOffset);
        return values;
    }

    // node with each placeholder under it replaced by its value; an unknown one stays as it is.
    // Only timestamps are known here, so the data at the target is not needed.
    public static SnapshotRef resolveOverwrite(SnapshotRef node, OverwriteTarget target, HashMap values) {
        // Leaves and nodes not made of children cannot hold a placeholder, so they are returned
        // unchanged.
        if (node.isLeaf() || !(node instanceof ChildrenNode)) {
            return node;
        }
        // A node with a ".sv" child is a placeholder, and the child's exported value (such as
        // "timestamp") is the key looked up in values.
        SnapshotRef marker = node.getImmediateChild(new NodePath(".sv"));
        if (!marker.isEmpty()) {
            Object value = values.get(marker.export(false));
            // Only a Long becomes a leaf; for an unknown key the same node object comes back.
            return value instanceof Long ? new ValueLeaf((Long) value) : node;
        }
        SnapshotRef resolved = node;
        for (NamedNode child : (ChildrenNode) node) {
            SnapshotRef childResolved = resolveOverwrite(child.node, target, values);
            // This compares identity. Unchanged children come back as the same object, so only
            // changed branches are rebuilt, and a tree without placeholders is returned as itself.
            if (childResolved != child.node) {
                resolved = resolved.updateImmediateChild(child.name, childResolved);
            }
        }
        return resolved;
    }

    // The merge with every written value resolved.
    public static NodeStore resolveMerge(NodeStore merge, SessionStore store, DeltaPath path, HashMap values) {
        return new NodeStore(resolveNode(merge.a, store, path, values));
    }

    private static Node resolveNode(Node node, SessionStore store, DeltaPath path, HashMap values) {
        // Builds a fresh tree so the merge's nodes are left untouched, and points each copied
        // child's parent at the new node.
        Node resolved = new Node();
        if (node.value != null) {
            resolved.value = resolveOverwrite((SnapshotRef) node.value, new OverwriteTarget(store, path), values);
        }
        for (Map.Entry<NodePath, Node> child : node.children.entrySet()) {
            // The path grows by each child's key, so every value's target names where that value
            // sits.
            Node sub = resolveNode(child.getValue(), store, path.child(child.getKey()), values);
            sub.parent = resolved;
            resolved.children.put(child.getKey(), sub);
        }
        return resolved;
    }

    // With no app for the link nothing opens.
    public static void openUrl(Context context, String url) {
        // The success flag is dropped.
        tryOpenUrl(context, url);
    }
}
