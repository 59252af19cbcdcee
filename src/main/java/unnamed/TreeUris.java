package unnamed;

import android.content.Context;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

/** The folders (document trees) the user granted the app, for the device scan. */
public final class TreeUris {
    private TreeUris() {
    }

    /** Tree URIs the app holds a persisted read permission for. */
    public static ArrayList<Uri> persistedTreeUris(Context context) {
        ArrayList<Uri> trees = new ArrayList<>();
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            Uri uri = permission.getUri();
            if (permission.isReadPermission() && DocumentsContract.isTreeUri(uri)) {
                trees.add(uri);
            }
        }
        return trees;
    }

    /** Display name of a tree's root folder, or the last segment of its document id. */
    public static String treeName(Context context, Uri tree) {
        String id = DocumentsContract.getTreeDocumentId(tree);
        try (Cursor cursor = context.getContentResolver().query(DocumentsContract.buildDocumentUriUsingTree(tree, id),
                new String[]{"_display_name"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // Falls back to the id below.
        }
        int colon = id.lastIndexOf(':');
        String path = colon >= 0 ? id.substring(colon + 1) : id;
        int slash = path.lastIndexOf('/');
        return slash >= 0 ? path.substring(slash + 1) : path;
    }
}
