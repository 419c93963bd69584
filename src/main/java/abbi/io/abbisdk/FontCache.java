/*
 * Caches fonts bundled in the application's assets and turns font names into Typeface objects.
 * initFontsCache walks the asset tree once with scanAssetFonts and fills mFontsMap with
 * name-to-{name, path, type} entries for .ttf and .otf files. getFontNames triggers that scan on
 * first use and adds font resource names found by reflection on R$font classes. loadTypeface looks
 * a name up in the map, loading from a file path and then from assets; on API 26 and up it falls
 * back to a font resource of the same name.
 */
package abbi.io.abbisdk;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class FontCache {

    /**
     * Volatile, so the double-checked creation in getInstance publishes a fully built object.
     */
    @Nullable
    public static volatile FontCache instance = null;

    public static final Object lock = new Object();

    @NonNull
    public static FontCache getInstance() {
        // double check singleton
        if (null == instance) {
            synchronized (lock) {
                if (null == instance) {
                    instance = new FontCache();
                }
            }
        }
        return instance;
    }
    /**
     * Font name to entry object; null until initFontsCache runs, and an empty result there makes
     * the scan run again on the next call.
     */
    @Nullable
    public  JSONObject mFontsMap = null;

    /**
     * Returns null when no source works; each failure is swallowed or only logged.
     */
    @Nullable
    public Typeface loadTypeface(@NonNull Context context, String fontName)
    {
        Typeface tf = null;
        try {
            if (null != mFontsMap &&  mFontsMap.opt(fontName) != null) {
                final String fontPath = ((JSONObject)mFontsMap.opt(fontName)).optString("path");
                try {
                    // try from file
                    tf = Typeface.createFromFile(fontPath);
                } catch (Exception eFile) {
                }
                if (null == tf) {
                    // then from the assets
                    tf = Typeface.createFromAsset(context.getAssets(), fontPath);
                }
            } else {
                Logger2.log("mFontsMap not in cache ");
            }
        } catch (Exception ex){
            Logger2.log( "Err getFontTypeFace :" + ex.toString() );
        }

        //try to get from resource
        try {
            // getIdentifier returns 0 for an unknown name, and getFont then throws, which the
            // catch turns into a null result.
            if( null == tf && Build.VERSION.SDK_INT >= 26 ) {
                int res_id = context.getResources().getIdentifier(fontName, "font",context.getPackageName());
                tf = context.getResources().getFont(res_id);
            }
        }
        catch (Exception ex)    {
        }

        return tf;
    }
    /**
     * Synchronized, so concurrent callers do not start the asset scan twice through this path.
     */
    @NonNull
    public synchronized JSONArray getFontNames(@NonNull final Application app)
    {
        JSONArray ja_fontsNames = new JSONArray();
        try {
            if (null == mFontsMap) {
                Logger2.log("mFontsMap not in cache");
                init();
            }
            if ( null != mFontsMap ) {
                Iterator<?> keys = mFontsMap.keys();
                while (keys.hasNext()) {
                    String fontName = (String) keys.next();
                    ja_fontsNames.put(fontName);
                }

                //get the fonts from the app
                try {

                    String namespace = app.getPackageName();

                    String [] namespaces = namespace.split("\\.");

                    // Walks from the full package toward its parents: for com.example.app it tries
                    // com.example.app.R$font, then com.example.R$font. The loop stops at i > 0, so
                    // the top segment alone is never tried.
                    for (int i = namespaces.length-1; i>0;i--)
                    {
                        try
                        {
                            Class<?> R_EntryClass = Class.forName(namespace + ".R$font");
                            Field[] R_EntryFields = R_EntryClass.getDeclaredFields();
                            for (Field entryField : R_EntryFields) {
                                boolean isDuplicate = false;
                                // Linear check against all names collected so far, so a name found
                                // in both the map and the resources appears once.
                                for (int j=0; j<ja_fontsNames.length(); j++)
                                {
                                    if (ja_fontsNames.getString(j).equals(entryField.getName()))
                                    {
                                        isDuplicate = true;
                                    }
                                }
                                if (isDuplicate == false)
                                {
                                    ja_fontsNames.put(entryField.getName());
                                }


                            }
                        }
                        catch (Throwable tx) {
                        }
                        namespace = namespace.replace("." + namespaces[i],"");  // then try the parent package

                    }


                } catch ( Throwable tx ) {
                    Logger2.error("getting fonts from resources: " + tx.getMessage());
                }

            }
        } catch (Exception ex) {
           Logger2.log("===ERR Failed getFontsNames :" + ex.toString());
        }
        return ja_fontsNames;
    }
    /**
     * Depth-first walk of the asset tree from currentPath that records each font file in fontsMap.
     * sofFilter holds every visited path, and an empty path below the root is refused, which stops
     * cycles; r is the depth. Any failing child makes the whole call return false at once, keeping
     * the entries added so far. Files are recursed into as well; list yields an empty array for
     * them, so the call returns true.
     */
    public final boolean scanAssetFonts(
            @NonNull Context context,
            @NonNull JSONObject fontsMap,
            @NonNull String currentPath,
            @NonNull Set<String> allowedExt,
            @NonNull Set<String> sofFilter,
            int r
    ){
        try {
            if (sofFilter.contains(currentPath) || ("".equals(currentPath) && r > 0)) {
                Logger2.log("stackoverflow validation failed " + currentPath, Log.DEBUG);
                return false;
            }

            sofFilter.add(currentPath);

            final String[] assetFonts = context.getAssets().list(currentPath);
            if(null != assetFonts && assetFonts.length > 0) {
                String currentPathWithPrefix = "".equals(currentPath) ? "" : currentPath + "/";
                for ( final String asset : assetFonts ) {
                    final String newCurrentPath = currentPathWithPrefix + asset;
                    if ("".equals(newCurrentPath) || false == scanAssetFonts(context,fontsMap,newCurrentPath,allowedExt,sofFilter,r+1)) {
                        return false;
                    }
                    // Only the first two dot-separated parts count: MyFont.ttf gives the name
                    // MyFont and the extension ttf, while My.Font.ttf checks Font and is skipped.
                    // Fonts with the same name in different folders overwrite each other.
                    String [] an = asset.split("\\.");


                    if( an.length > 1 )
                    {
                        if( allowedExt.contains(an[1]) ) {
                            JSONObject newItem = new JSONObject();
                            newItem.put("name", an[0]);
                            newItem.put("path", newCurrentPath);
                            newItem.put("type", "resource");

                            fontsMap.put(newItem.optString("name"),newItem);
                        }
                        else
                        {
                            Logger2.log("not ttf file",Log.DEBUG);
                        }
                    }
                }
            }
            return true;
        } catch (Exception ex) {
        }
        return false;
    }

    public final void initFontsCache()
    {
        // A non-empty cache is reused; an empty or missing one causes a full rescan.
        if( null != mFontsMap && mFontsMap.length() > 0 ) {
            Logger2.log("initFontsCache already done");
            return;
        }

        try {
            Logger2.log("initFontsCache");

            Set<String> alloewedExtension = new HashSet<String>();
            alloewedExtension.add("otf");
            alloewedExtension.add("ttf");

            // The map is replaced before scanning, so after a failed scan it holds whatever was
            // found before the failure.
            mFontsMap = new JSONObject();
            Set<String> sofFilter = new HashSet<String>();
            final Context ctx = ABBI.getApp();
            if (null != ctx) {
                scanAssetFonts(ctx.getApplicationContext(),mFontsMap,"",alloewedExtension,sofFilter,0);
            }
            Logger2.log(mFontsMap.toString());
        } catch (Exception ex) {
            Logger2.log("===== ERR initFontsCache  , err " + ex.toString() );
        }
    }
    public void init(){
        initFontsCache();
    }
}
