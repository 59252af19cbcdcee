package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;

/**
 * Font-resource steps of PdfComposables.loadFont, handed on to androidx.core TypefaceCompat with
 * the normal style: the shared typeface cache, a font file and a font-family XML entry.
 */
public final class TypefaceCompatHelper {
    /** The shared TypefaceCompat cache, looked up by the key createCacheKey builds. */
    public static final Cache typefaceCache = new Cache();

    private TypefaceCompatHelper() {
    }

    public static CacheKey createCacheKey(Resources resources, int resId, String path, int assetCookie) {
        return new CacheKey(resources, resId, path, assetCookie);
    }

    public static Typeface createFromFile(Resources resources, int resId, String path, int assetCookie) {
        return TypefaceCompat.createFromResourcesFontFile(null, resources, resId, path, assetCookie, Typeface.NORMAL);
    }

    public static Typeface createFromFamily(Context context, FontResourcesParserCompat.FamilyResourceEntry family,
            Resources resources, int resId, String path, int assetCookie, ResourcesCompat.FontCallback callback) {
        return TypefaceCompat.createFromResourcesFamilyXml(context, family, resources, resId, path, assetCookie,
                Typeface.NORMAL, callback, null, true);
    }

    /** Cache key: the resource, its file path and the asset cookie it was loaded from. */
    public static final class CacheKey {
        final Resources resources;
        final int resId;
        final String path;
        final int assetCookie;

        CacheKey(Resources resources, int resId, String path, int assetCookie) {
            this.resources = resources;
            this.resId = resId;
            this.path = path;
            this.assetCookie = assetCookie;
        }
    }

    public static final class Cache {
        public Typeface get(CacheKey key) {
            return TypefaceCompat.findFromCache(key.resources, key.resId, key.path, key.assetCookie, Typeface.NORMAL);
        }
    }
}
