/*
 * Static helpers used by the SDK: they capture and annotate screenshots, convert between pixels
 * and screen percentages, and parse condition strings and dimension values. They also assign
 * accessibility focus order, encode and hash strings, locate views by recorded paths, and build
 * image buttons and input fields. Screenshots come by two routes. takeScreenshot renders
 * synchronously, while captureScreenshot pauses StateManager2 and posts a ScreenshotTask, which
 * resumes it and reports bytes through ScreenshotCallback. Both routes share copyBitmap,
 * drawViewOverlay, drawBorderOverlay and bitmapToBytes. Most methods catch exceptions, log them
 * through Logger2, and return null, false or a fallback value.
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ButtonFactory {

    /**
     * Takes current Bitmap Views and convert it to jpeg byte array
     *
     * @param bitmap Bitmap for conversion
     * @return byte array in a format of jpeg
     */
    public static byte[] bitmapToJpeg(@NonNull Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting. The stream is in memory, so it needs no
        // closing.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        return outputStream.toByteArray();
    }

    /**
     * Takes a screenshot of the current activity, draws a border around the given bounds
     * and converts it to a jpeg byte array.
     *
     * @param rectF element bounds in order to draw border
     * @return the current screen in byte array, or null if screenshots are off or failed
     */
    @Nullable
    public static byte[] takeScreenshot(@NonNull RectF rectF) {
        // This stays null through the early exits and the catch, so a null result covers
        // screenshots being off, no current activity, and any exception.
        byte[] screenshotData = null;
        try {
            AppDefinition appData = AppInspector.getInstance().getAppData();
            // A missing app definition disables capture, and so does a screenshot mode equal to
            // "off".
            if (appData == null || appData.getScreenshotMode().equals("off"))
                return screenshotData;
            Activity activity = AppInspector.getInstance().getCurrentActivity();
            if (activity != null) {
                // peekDecorView does not create the decor view, so it is null when the window has
                // none yet and there is nothing to draw.
                View contentView =  activity.getWindow().peekDecorView();
                if (contentView == null) {
                    return null;
                } else {

                    // A screenshot already held by ElementTracker is preferred. It is copied so
                    // the border is drawn on a mutable copy instead of the tracked bitmap.
                    Bitmap bitmap = ElementTracker.getInstance().getScreenshot(contentView);
                    Bitmap b;
                    Canvas canvas;
                    if (bitmap != null) {
                        b = copyBitmap(bitmap);
                        canvas = new Canvas(b);
                    } else {

                        // Without a stored screenshot, the first child of the window root is
                        // rendered into a bitmap of its own size.
                        ViewGroup activityWindow = (ViewGroup) contentView.getRootView();
                        ViewGroup activityRoot = (ViewGroup) ViewUtils2.getContentView(activity);
                        View rootView = activityWindow.getChildAt(0);
                        View root = activityRoot.getChildAt(0);
                        bitmap = Bitmap.createBitmap(
                                rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
                        Bitmap rootTmp = null;
                        // When the first child of the activity content view is a different view,
                        // an empty bitmap of that child's size is prepared for drawViewOverlay,
                        // which dims the capture and redraws the child on top.
                        if (rootView != root) {
                            rootTmp = Bitmap.createBitmap(
                                    root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                        }
                        b = copyBitmap(bitmap);
                        canvas = new Canvas(b);
                        // A white fill comes first, so transparent regions come out white in the
                        // JPEG, which has no alpha channel.
                        canvas.drawColor(Color.WHITE);
                        rootView.draw(canvas);
                        if (rootTmp != null) {
                            drawViewOverlay(canvas, rootTmp, root);
                        }
                    }
                    // rectF is drawn as given with no offset, so it must already be in the
                    // captured bitmap's coordinates.
                    drawBorderOverlay(canvas, rectF);
                    return bitmapToBytes(b);
                }
            }
        } catch (Exception e) {
            Logger2.error("failed to take a screenshot " + e);
        }
        return screenshotData;

    }


    /**
     * Request for a screenshot and draw a border around the notification's element .
     *This method asks for the analytics object in case it has the screen shot then we just draw a
     * border around the element
     *  If the screenshot is not in the analytics object it will take the screenshot
     * @param bounds          the bounding box of the element
     * @param screenshotCallback a callback to extract the bytes
     */

    public static void captureScreenshot(RectF bounds, ScreenshotCallback screenshotCallback) {
        try {
            // With no activity, the callback is answered with null at once and nothing is posted.
            Activity activity = AppInspector.getInstance().getCurrentActivity();
            if (activity == null) {
                screenshotCallback.onResult(null);
                return;
            }
            // State is paused before the delayed task is posted. ScreenshotTask calls resumeState
            // on its paths, so this pause and those resumes must stay paired if either side
            // changes.
            StateManager2.getInstance().pauseState();
            // new Handler() binds to the calling thread's Looper and throws on a thread without
            // one. That exception is caught below and reported as null. The task runs on that
            // thread 200 ms later.
            Handler mainHandler = new Handler();
            mainHandler.postDelayed(new ScreenshotTask(activity, bounds, screenshotCallback), 200);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            screenshotCallback.onResult(null);
        }
    }

    /**
     * Receives the JPEG bytes of the annotated screenshot, or null when capture is skipped or
     * fails.
     */
    public interface ScreenshotCallback {
        void onResult(byte[] screenshotData);
    }

    /**
     * Converts a percentage of the screen width ("x") or height ("y") to pixels, truncating toward
     * zero. For example, 50 with a 1080 px wide screen gives 540. Any other type returns the value
     * itself, truncated.
     */
    public static int percentToPx(float value, @NonNull String type) {
        float result = value;
        if(type.equals("x"))
            result = value * ViewUtils2.getScreenSize().x / 100;
        if(type.equals("y"))
            result = value * ViewUtils2.getScreenSize().y / 100;
        return (int)result;
    }

    /**
     * Inverse of percentToPx without truncation: 540 px on a 1080 px wide screen gives 50.0. Other
     * types, or an exception while reading the screen size, return the input unchanged.
     */
    public static float pxToPercent(float value, @NonNull String type) {
        float result = value;
        try {
            if (type.equals("x"))
                result = (value * 100 / ViewUtils2.getScreenSize().x);
            if (type.equals("y"))
                result = (value * 100 / ViewUtils2.getScreenSize().y);
        } catch (Exception e){
            Logger2.error("Failed to convert px to % " + e);
        }
        return result;
    }

    /**
     * Collects the argument text of each ELEMENT_WAS_INTERACTED(...),
     * ELEMENT_WAS_NOT_INTERACTED(...) and ELEMENT_IS_INTERACTED(...) occurrence. Results are
     * grouped by condition type in that order, not by their position in the string. An empty or
     * null-free but blank string gives an empty list.
     */
    @NonNull
    public static List<String> parseInteractedElements(@NonNull String conditions) {
        String[] conditionTypes = {"ELEMENT_WAS_INTERACTED",
                "ELEMENT_WAS_NOT_INTERACTED",
                "ELEMENT_IS_INTERACTED"};

        List<String> conditionIds = new ArrayList<>();
        for (String conditionType : conditionTypes) {
            if (!TextUtils.isEmpty(conditions) && conditions.contains(conditionType)) {
                // The lazy group stops at the first closing parenthesis, so
                // "ELEMENT_IS_INTERACTED(42) && x" yields "42", and "()" yields an empty string.
                // Duplicates are kept.
                String regex = conditionType + "\\((.*?)\\)";
                Matcher matcher = Pattern.compile(regex).matcher(conditions);
                while (matcher.find())
                    conditionIds.add(matcher.group(1));
            }
        }
        return conditionIds;
    }

    /**
     * Creates a mutable copy of the bitmap. Returns the original bitmap if copying fails.
     */
    public static Bitmap copyBitmap(@NonNull Bitmap image) {
        Bitmap b = image;
        try {
            Bitmap.Config config = image.getConfig();
            // getConfig can be null for bitmaps whose format has no public config, so ARGB_8888 is
            // used for the copy in that case.
            if(config == null){
                config = Bitmap.Config.ARGB_8888;
            }
            // The true flag requests a mutable bitmap, which a Canvas needs in order to draw on
            // it.
            b =  image.copy(config, true);
        }catch (Exception e){
            Logger2.error(e.getMessage());
        }
        return b;
    }

    /**
     * Drops everything from the first "?" and URL-encodes the rest as UTF-8, so "page/list?id=7"
     * becomes "page%2Flist". If encoding throws, the raw URL, query included, is returned.
     */
    @Nullable
    public static String getScreenName(@Nullable String url) {
        if (url == null)
            return null;
        try {
            String screenUrl = url;
            int qpIndex = url.indexOf("?");
            if (qpIndex != -1)
                screenUrl = url.substring(0, qpIndex);
            return URLEncoder.encode(screenUrl, "utf-8");

        } catch (Exception e) {
            Logger2.error("getScreenNameFromURL: error parsing webview url" + e);
        }
        return url;
    }

    /**
     * Converts a length string to an int. "12px" goes through ViewUtils2.toDevicePixels for the
     * listed position, size and fontSize types, and stays 12 for others. "25%" with type x, y,
     * width or height and parent 800 gives 200, and stays 25 otherwise. A null value gives 0, a
     * number with no unit gives -1, and a non-numeric number part throws NumberFormatException to
     * the caller. Results are truncated toward zero.
     */
    public static int parseDimension(@NonNull String type, @Nullable String value, int parent) {
        if (value == null)
            return 0;
        double webViewScreenWidth = -1;
        if (value.endsWith("px")) {
            value = value.replace("px", "");
            webViewScreenWidth = Double.parseDouble(value);
            if (type.equals("x") || type.equals("y") ||
                    type.equals("width") || type.equals("height") ||
                    type.equals("top") || type.equals("bottom") ||
                    type.equals("left") || type.equals("right") ||
                    type.equals("fontSize")) {
                webViewScreenWidth = ViewUtils2.toDevicePixels(webViewScreenWidth);
            }
        }
        // The percent check runs on the value as left by the px branch. replace removes every
        // occurrence of the unit, not only the suffix.
        if (value.endsWith("%")) {
            value = value.replace("%", "");
            webViewScreenWidth = Double.parseDouble(value);
            if (type.equals("x") || type.equals("width")) {
                webViewScreenWidth = (webViewScreenWidth * parent) / 100;
            }
            if (type.equals("y") || type.equals("height")) {
                webViewScreenWidth = (webViewScreenWidth * parent) / 100;
            }
        }
        return (int) webViewScreenWidth;
    }

    /**
     * Draws the view over a dimmed screen. tmp supplies only the size and config for a mutable
     * copy, on which the view is drawn before that copy is placed at the view's location. A
     * failure is logged and leaves whatever was already drawn on the canvas.
     */
    public static void drawViewOverlay(Canvas canvas, Bitmap tmp, View view) {
        try {
            Bitmap.Config config = tmp.getConfig();
            if(config == null){
                config = Bitmap.Config.ARGB_8888;
            }
            Bitmap bitmapOverlay = tmp.copy(config, true);
            Canvas canvasOverlay = new Canvas(bitmapOverlay);

            // Darkening a transparent bitmap with opaque white fills it white, so the view gets an
            // opaque white backdrop.
            canvasOverlay.drawColor(0xFFFFFFFF, PorterDuff.Mode.DARKEN);
            view.draw(canvasOverlay);

            // DARKEN keeps the smaller value per channel, so every channel is capped at 0xCC and
            // white areas beneath the overlay turn light grey.
            canvas.drawColor(0xFFCCCCCC, PorterDuff.Mode.DARKEN);
            int [] location = DrawableUtils.getViewLocation(view);
            // The overlay is placed at the coordinates DrawableUtils.getViewLocation reports, with
            // index 0 as x and index 1 as y.
            canvas.drawBitmap(bitmapOverlay, location[0], location[1], null);
        } catch (Exception e){
            Logger2.error("failed to add dialog to screen "+e);
        }
    }

    /**
     * Extracts the JSON string from base 64
     *
     * @param base64String json in base64 string
     * @return JSONObject from base64
     */
    @Nullable
    public static JSONObject decodeJsonBase64(@NonNull String base64String) {
        // Bad base64 or text that is not a JSON object yields null, with nothing logged.
        JSONObject jsonObject = null;
        try {
            byte[] asBytes = Base64.decode(base64String.getBytes(Charset.defaultCharset()), Base64.DEFAULT);
            String JsonString = new String(asBytes, "UTF-8");
            jsonObject = new JSONObject(JsonString);
        } catch (Exception ignored) {
        }
        return jsonObject;
    }

    public static void drawBorderOverlay(Canvas tmp, RectF rectF) {
        // The stroke is centred on the rectangle's edges, so the 10 px red border extends 5 px
        // inside and 5 px outside the bounds.
        Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setColor(Color.RED);
        rectPaint.setStrokeWidth(10f);
        rectPaint.setStyle(Paint.Style.STROKE);
        tmp.drawRect(rectF, rectPaint);
    }

    /**
     * Calculates focus order of an element by ID
     *
     * @param viewGroup viewGroup which represents a screen
     * @param nextId    initial value of a focus order (was calculated before the advanced
     *                  accessibility for that group)
     * @param lastChild When traversing the view tree this will help us to find out which element
     *                  will be accessibility compared to the one before
     * @return next view which will be accessibility focused
     */
    @Nullable
    public static View setAccessibilityOrderReverse(@NonNull ViewGroup viewGroup, int nextId, @Nullable View lastChild) {
        // Walks children from last to first. A focusable child gets nextId if it is the first one
        // found, or else the previous one's id plus one, and is set to be traversed before that
        // previous child. For focusable A, B, C and nextId 10, that gives C=10, B=11 before C, and
        // A=12 before B, so services reach A, B, C in layout order. Non-focusable groups are
        // descended with lastChild carried through, and other non-focusable views are skipped.
        // Existing view IDs are overwritten.
        try {
            int childCount = viewGroup.getChildCount();
            for (int i = childCount - 1; i >= 0; i--) {
                View child = viewGroup.getChildAt(i);
                if (!child.isFocusable()) {
                    if (child instanceof ViewGroup) {
                        int id = lastChild != null ? lastChild.getId() : nextId;
                        lastChild = setAccessibilityOrderReverse((ViewGroup) child, id, lastChild);
                    }
                } else {
                    // The returned view is the one numbered last, which the traversal links place
                    // first.
                    if (lastChild == null) {
                        child.setId(nextId);
                    } else {
                        child.setId(lastChild.getId() + 1);
                        child.setAccessibilityTraversalBefore(lastChild.getId());
                    }
                    lastChild = child;
                }
            }
        } catch (Exception e) {
            Logger2.error("failed to set Accessibility Order " + e);
        }
        return lastChild;
    }

    /**
     * Calculates focus order of an element by ID
     *
     * @param viewGroup viewGroup which represents a screen
     * @param nextId    initial value of a focus order (was calculated before the advanced
     *                  accessibility for that group)
     * @return next view which will be accessibility focused
     */
    @Nullable
    public static View setAccessibilityOrder(@NonNull ViewGroup viewGroup, int nextId) {
        // Forward walk of the direct children. For focusable A then B with nextId 10, A=10 and
        // B=11 is set before A, so B, the returned view, is reached first. Nested non-focusable
        // groups are handed to the reverse walk, which continues numbering from lastChild. The
        // result is null when nothing focusable is found.
        View lastChild = null;
        try {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                // A CtaView whose getCtaId() is -1 is left out of the numbering and traversal
                // entirely.
                if (child instanceof CtaView && ((CtaView) child).getCtaId() == -1) {
                    continue;
                }
                if (!child.isFocusable()) {
                    if (child instanceof ViewGroup) {
                        int id = lastChild != null ? lastChild.getId() : nextId;
                        lastChild = setAccessibilityOrderReverse((ViewGroup) child, id, lastChild);
                    }
                } else {
                    if (lastChild == null) {
                        child.setId(nextId);
                    } else {
                        child.setId(lastChild.getId() + 1);
                        child.setAccessibilityTraversalBefore(lastChild.getId());
                    }
                    lastChild = child;
                }
            }
        } catch (Exception e) {
            Logger2.error("failed to setAccessibilityOrder " + e);
        }
        return lastChild;
    }

    /**
     * Sets the accessibility order inside the last overlay child of the given view (or the view
     * itself when there is none) starting from the given id.
     *
     * @return the view which will be accessibility focused
     */
    @Nullable
    public static View getAccessibilityViewToFocus(View view, String startId) {
        // A view that is not a ViewGroup is returned unchanged, with no ids assigned.
        if (!(view instanceof ViewGroup)) {
            return view;
        }
        View container = view;
        try {
            ViewGroup group = (ViewGroup) view;
            // Only direct children are checked. The loop keeps the last OverlayView it meets, so a
            // later overlay wins over an earlier one.
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof OverlayView) {
                    container = child;
                }
            }
            // startId must parse as an int. A NumberFormatException is caught, and the container
            // is returned instead. The result is null when the container holds nothing focusable.
            return setAccessibilityOrder((ViewGroup) container, Integer.parseInt(startId));
        } catch (Exception e) {
            Logger2.error("failed to get Accessibility View To Focus " + e);
        }
        return container;
    }


    /**
     * Checks if the screen which is on top of current one is actionBar activity
     * (not fullscreen theme).
     *
     * @param currentActivity current Activity we opened the sdk
     * @return boolean true if the activity is actionBar activity otherwise false
     */
    public static boolean isActionBarActivity(@Nullable Activity currentActivity) {
        if (currentActivity == null)
            return false;
        try {
            // A framework action bar counts only when it has no custom view. With a custom view
            // set, this returns false without checking the other kinds.
            if (currentActivity.getActionBar() != null)
                return currentActivity.getActionBar().getCustomView() == null;
            if (currentActivity instanceof AppCompatActivity)
                return ((AppCompatActivity) currentActivity).getSupportActionBar() != null;

            try {
                // Reflection covers activities outside AppCompatActivity that still expose a
                // public getSupportActionBar. getMethod throws when the method is absent, and that
                // exception is swallowed, ending in false.
                Method method = currentActivity.getClass().getMethod("getSupportActionBar");
                if (method != null) {
                    Object webActionBar = method.invoke(currentActivity);
                    return webActionBar != null;
                }
            } catch (Throwable ignored) {
            }
        } catch (Exception e) {
            Logger2.error("==ERR isActionBarActivity " + e.getLocalizedMessage());
        }
        return false;
    }

    public static boolean hasPermission(@NonNull Context context, String permission) {
        try {
            // The check is made against this app's own package name, so it reports whether the
            // permission is granted to this app. Any exception counts as not granted.
            if (context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED)
                return true;
        } catch (Exception e) {
            Logger2.error("Failed to check permissions [" + permission + "] , " + e);
        }
        return false;
    }

    @Nullable
    public static Activity getCurrentActivity() {
        try {
            // Reads the mActivities map of ActivityThread by reflection. It returns the first
            // record whose paused flag is false and whose activity is set, so the map's iteration
            // order decides among several. A missing field, denied access or any other exception
            // is logged at debug level and gives null.
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);

            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    if (activity != null) {
                        Logger2.debug("===getActivity  , activity found :" + activity);
                        return activity;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.debug("===ERR Failed getActivity  , msg : " + e.getLocalizedMessage());
        }
        return null;
    }

    @NonNull
    public static ImageButton createImageButton(int padding, String url, Context context) {
        // The button is returned at once and stays empty until ImageCache delivers the bitmap to
        // the callback.
        ImageButton pictureImage = new ImageButton(context);
        BitmapCallback bitmapCallback = new BitmapCallback<ImageView>(pictureImage) {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                ImageView view = getTarget();
                // getTarget is null-checked, so a load that completes with no target left does
                // nothing.
                if (view != null) {
                    view.setImageBitmap(bitmap);
                }
            }
        };
        ImageCache.getInstance().loadImage(url, bitmapCallback);
        pictureImage.setPadding(padding, padding, padding, padding);
        return pictureImage;
    }

    /**
     * Same loading as createImageButton, but into an existing ImageView. The padding is applied
     * immediately, before the image arrives.
     */
    public static void loadImageInto(int padding, String url, @NonNull ImageView pictureImage) {
        BitmapCallback bitmapCallback = new BitmapCallback<ImageView>(pictureImage) {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                ImageView view = getTarget();
                if (view != null) {
                    view.setImageBitmap(bitmap);
                }
            }
        };
        ImageCache.getInstance().loadImage(url, bitmapCallback);
        pictureImage.setPadding(padding, padding, padding, padding);
    }

    @Nullable
    public static String base64Encode(@NonNull String input) {
        String encodedString = null;
        try {
            byte[] data = input.getBytes("UTF-8");
            // Base64.DEFAULT wraps long output and appends a trailing newline, so the result is
            // not a single-line token.
            encodedString = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            Logger2.error("base64encode Exception: " + e);
        }
        return encodedString;
    }

    @Nullable
    public static String sha512Hex(@NonNull String base) {
        String sha512Hex = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            byte[] hash = digest.digest(
                    base.getBytes(Charset.defaultCharset()));
            StringBuilder hexString = new StringBuilder();

            for (int i = 0; i < hash.length; i++) {
                // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1,
                // giving a zero-padded pair: byte 0x0A becomes "10a" and then "0a". The 64-byte
                // digest gives 128 lowercase characters.
                hexString.append(Integer.toString(0x100 + (hash[i] & 0xFF), 16).substring(1));
            }

            sha512Hex = hexString.toString();
        } catch (Exception e) {
            Logger2.error("failed to generate sha512 " + e);
        }
        return sha512Hex;
    }

    @Nullable
    public static View findViewByPath(@NonNull View rootView, @Nullable PromotionData element) {
        // A null element or a null step list gives null. An empty step list makes get(0) below
        // throw, and nothing in this method catches it.
        if (element == null || element.getPathSteps() == null)
            return null;
        ViewPathStep pathStep =
                (ViewPathStep) element.getPathSteps().get(0);
        // Step 0 is checked against the root first: if hasNoChildren is true for the root's id,
        // the root itself is the result.
        if (pathStep.hasNoChildren(rootView.getId())) {
            Logger2.debug("Item has no sons.");
            return rootView;
        }

        if (pathStep.isSearchable())
            return pathStep.findView(rootView);

        View currentView = rootView;
        // Steps are applied from the highest index down to 1, so the highest index is the step
        // nearest the root. Each step picks a child by index. A view on the path that is not a
        // ViewGroup throws ClassCastException. An index out of range gives null, which makes the
        // next step throw or, at the end, is returned.
        for (int i = element.getPathSize() - 1; i > 0; i--) {

            pathStep = (ViewPathStep) element.getPathSteps().get(i);
            currentView = ((ViewGroup) currentView).getChildAt(pathStep.getChildIndex());
        }

        return currentView;
    }

    /**
     * Accepts Java-style numeric literals. These are an optional leading '-', hex with a lowercase
     * "0x", decimals with at most one point, an exponent with an optional sign, and one trailing
     * type suffix d, D, f, F, l or L. For example, "1.5f", "1." and "-0x1F" are true, while "0X1",
     * "+1", "." and "1e5L" are false.
     */
    public static boolean isNumeric(@NonNull String str) {
        if ("".equals(str)) {
            return false;
        }
        char[] chars = str.toCharArray();
        int sz = chars.length;
        boolean hasExp = false;
        boolean hasDecPoint = false;
        boolean allowSigns = false;
        boolean foundDigit = false;

        // A leading '+' is not skipped and is rejected by the loop, because signs are allowed only
        // right after an exponent.
        int start = (chars[0] == '-') ? 1 : 0;
        // The hex form needs at least one hex digit after "0x" and nothing else, so "0x" alone is
        // false.
        if (sz > start + 1 && chars[start] == '0' && chars[start + 1] == 'x') {
            int i = start + 2;
            if (i == sz) {
                return false;
            }
            for (; i < chars.length; i++) {
                if ((chars[i] < '0' || chars[i] > '9')
                        && (chars[i] < 'a' || chars[i] > 'f')
                        && (chars[i] < 'A' || chars[i] > 'F'
                )) {
                    return false;
                }
            }
            return true;
        }
        // sz now indexes the last character. The main loop normally stops before it, so the final
        // character can be checked below as a possible type suffix.
        sz--;

        int i = start;
        while (i < sz || (i < sz + 1 && allowSigns && !foundDigit)) {
            if (chars[i] >= '0' && chars[i] <= '9') {
                foundDigit = true;
                allowSigns = false;
            } else if (chars[i] == '.') {
                if (hasDecPoint || hasExp) {
                    return false;
                }
                hasDecPoint = true;
            } else if (chars[i] == 'e' || chars[i] == 'E') {
                if (hasExp) {
                    return false;
                }
                if (!foundDigit) {
                    return false;
                }
                hasExp = true;
                allowSigns = true;
            } else if (chars[i] == '+' || chars[i] == '-') {
                if (!allowSigns) {
                    return false;
                }
                allowSigns = false;
                foundDigit = false;
            } else {
                return false;
            }
            i++;
        }
        // The last character decides: a digit accepts, and a point is accepted only after a digit
        // with no earlier point or exponent. A d or f suffix needs a digit, and an l suffix also
        // needs no exponent.
        if (i < chars.length) {
            if (chars[i] >= '0' && chars[i] <= '9') {

                return true;
            }
            if (chars[i] == 'e' || chars[i] == 'E') {
                return false;
            }
            if (chars[i] == '.') {
                if (hasDecPoint || hasExp) {
                    return false;
                }
                return foundDigit;
            }
            if (!allowSigns
                    && (chars[i] == 'd'
                    || chars[i] == 'D'
                    || chars[i] == 'f'
                    || chars[i] == 'F')) {
                return foundDigit;
            }
            if (chars[i] == 'l'
                    || chars[i] == 'L') {

                return foundDigit && !hasExp;
            }

            return false;
        }
        // Reached when nothing is left after the scan, such as the lone string "-", which gives
        // false.
        return !allowSigns && foundDigit;
    }

    /**
     * Alias for copyBitmap, so the result is mutable unless copying failed, in which case the same
     * instance comes back.
     */
    public static Bitmap cloneBitmap(Bitmap image) {
        return copyBitmap(image);
    }

    /**
     * Decodes the image bytes at half resolution.
     */
    @Nullable
    public static Bitmap decodeBitmap(@Nullable byte[] data) {
        if (data != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 halves both width and height, so a 1080x1920 image decodes to
            // 540x960, a quarter of the pixels. Data BitmapFactory cannot decode gives null.
            options.inSampleSize = 2;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }
        return null;
    }

    /**
     * Delegates to bitmapToJpeg, so the screenshot paths in both files produce quality-100 JPEG
     * bytes.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        return bitmapToJpeg(bitmap);
    }

    /**
     * Creates an input field  (EditText) to the dialog
     *
     * @return InputField wrapper class for EditText
     */
    @NonNull
    public static InputField createInputField(Context context, String hint, @Nullable String defaultValue) {
        LinearLayout inputContainer = new LinearLayout(context);
        inputContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        inputContainer.setOrientation(LinearLayout.VERTICAL);

        EditText input = new EditText(context);
        input.setMaxLines(1);
        // setSingleLine keeps Enter from inserting line breaks and scrolls long text horizontally.
        input.setSingleLine();
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        inputParams.setMargins(SdkDefaults.spacingLarge, SdkDefaults.spacingMedium, SdkDefaults.spacingLarge, 0);
        input.setLayoutParams(inputParams);
        input.setHint(hint);
        if(!TextUtils.isEmpty(defaultValue)){
            input.setText(defaultValue);
            // Places the cursor after the default text.
            input.setSelection(defaultValue.length());
        }
        // Color.parseColor throws IllegalArgumentException for a malformed SdkDefaults color
        // string, and nothing here catches it.
        input.setTextColor(Color.parseColor(SdkDefaults.textColor));
        int color = Color.parseColor(SdkDefaults.borderColor);
        input.setHintTextColor(color);
        int spacingSmall = SdkDefaults.spacingSmall;
        input.setPadding(spacingSmall,spacingSmall,spacingSmall,spacingSmall);
        input.setBackgroundColor(Color.WHITE);
        input.requestFocus();
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setStroke(1, color);
        gd.setCornerRadius( 2.0F );
        // The 1 px border drawable, in the same color as the hint, becomes the input's background.
        ViewUtils2.setBackground(input, gd);

        inputContainer.addView(input);

        return new InputField(inputContainer, input);
    }

    /**
     * Pairs the container to add to a dialog with the EditText to read the entered text from. Both
     * fields are public and are also exposed by getters.
     */
    public static class InputField {
        public LinearLayout layout;
        public EditText input;
        public InputField(LinearLayout layout, EditText input) {
            this.layout = layout;
            this.input = input;
        }

        public EditText getInput() {
            return input;
        }

        public LinearLayout getLayout() {
            return layout;
        }
    }
}
