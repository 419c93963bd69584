/*
 * Full-screen viewer for one chat image. The image source comes in as an Intent extra, injection
 * supplies an ImageDownloader, and onCreate binds the views, attaches a Loupe gesture handler and
 * starts the download. The downloader reports back through onSuccess and onFail. A bitmap that
 * arrives is kept, makes the save menu item visible and hides the progress bar. Dragging the image
 * hides the toolbar, restoring it shows the toolbar again, and dismissing it closes the screen
 * after the Loupe is cleaned up. Saving first asks for write-storage permission below Android Q,
 * then continues in onRequestPermissionsResult.
 */
package com.pelsarix.sdk;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

public class ChatImageDetailActivity extends SDKBaseActivity implements ImageDownloader.ImageCallback {

    /**
     * Intent extra key: create() stores the image source under it and imageSource() reads it back.
     */
    public static final String EXTRA_IMAGE_SOURCE = "image:source";

    /**
     * Request code that onRequestPermissionsResult checks to tell this screen's storage request
     * from any other.
     */
    private static final int PERMISSION_WRITE_EXTERNAL = 100;

    private ImageView imageView;
    private FrameLayout container;
    private ProgressBar progress;
    private Loupe loupe;
    private Toolbar toolbar;

    /**
     * Stays null until onSuccess runs. While it is null the save item is hidden and saveImage does
     * nothing.
     */
    private Bitmap bitmap;

    private ImageDownloader imageDownloader;

    /**
     * Releases the Loupe before finishing. The home button and a swipe-dismiss both come through
     * here; a back press does its own cleanup.
     */
    private void closeView() {
        loupe.cleanup();
        finish();
    }

    public static Intent create(Context context, @NonNull String imageSource) {
        Intent intent = new Intent(context, ChatImageDetailActivity.class);
        intent.putExtra(EXTRA_IMAGE_SOURCE, imageSource);
        // REORDER_TO_FRONT brings an existing instance of this activity to the front instead of
        // stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    private void hideToolbar() {
        // Moves the toolbar up by its own height, which takes it off the top edge; showToolbar
        // animates it back to zero offset.
        toolbar.animate()
               .setInterpolator(new AccelerateDecelerateInterpolator())
               .translationY(-toolbar.getHeight());
    }

    @NonNull
    private String imageSource() {
        // Throws when the screen is launched with no extras. A bundle that lacks the key still
        // makes getString return null.
        if (getIntent() == null || getIntent().getExtras() == null) {
            throw new IllegalArgumentException("Extras needed");
        }
        return getIntent().getExtras().getString(EXTRA_IMAGE_SOURCE);
    }

    private void initializeToolbar() {
        ToolbarUtils.init(this, toolbar, R.string.pager_image_detail_title);
    }

    private boolean isWriteExternalPermissionsAccepted() {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void loadImage() {
        // With no registered downloader the image is never fetched and the progress bar stays on
        // screen.
        if (imageDownloader == null) {
            return;
        }
        imageDownloader.download(imageSource(), imageView, this);
    }

    private void registerImageDownloader(ImageDownloader imageDownloader) {
        this.imageDownloader = imageDownloader;
    }

    private void requestWriteExternalPermissions() {
        requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_EXTERNAL);
    }

    private void saveActionClicked() {
        // From Android Q on, saving needs no runtime write permission. So the permission is
        // requested only on older releases, and only when it isn't already granted.
        boolean shouldRequestExternalPermissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                                                   !isWriteExternalPermissionsAccepted();

        if (shouldRequestExternalPermissions) {
            requestWriteExternalPermissions();
        } else {
            saveImage();
        }
    }

    private void saveImage() {
        if (bitmap != null) {
            MediaStorageUtils.saveMediaToStorage(this, bitmap);
            Toast.makeText(this, R.string.pager_image_saved_message, Toast.LENGTH_SHORT).show();
        }
    }

    private void showToolbar() {
        toolbar.animate()
               .setInterpolator(new AccelerateDecelerateInterpolator())
               .translationY(0.f);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with a quick fade-out; the 0 means no enter
        // animation for the screen below.
        overridePendingTransition(0, R.anim.pager_fade_out_fast);
    }

    @Override
    public void onBackPressed() {
        loupe.cleanup();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        disableThemeEngine();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager_activity_chat_image_detail);
        setTitle(R.string.pager_image_detail_title);

        toolbar = findViewById(R.id.toolbar);
        imageView = findViewById(R.id.detail_image);
        container = findViewById(R.id.image_container);
        progress = findViewById(R.id.image_progress);

        initializeToolbar();

        // The Loupe needs both the image and its container. Each translate step hides the toolbar,
        // a restore shows it, and a dismiss closes the screen.
        loupe = new Loupe(imageView, container);
        loupe.setOnViewTranslateListener(new Loupe.OnViewTranslateListener() {
            @Override
            public void onDismiss(@NotNull ImageView v) {
                closeView();
            }

            @Override
            public void onRestore(@NotNull ImageView v) {
                showToolbar();
            }

            @Override
            public void onStart(@NotNull ImageView v) {
            }

            @Override
            public void onViewTranslate(@NotNull ImageView v, float amount) {
                hideToolbar();
            }
        });

        loadImage();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pager_image_detail_menu, menu);
        return true;
    }

    /**
     * A failed download leaves bitmap null, so the save item stays hidden and the progress bar
     * stays visible.
     */
    @Override
    public void onFail(Exception exception) { }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through closeView so the Loupe gets cleaned up. Handled items return true; any
        // other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            closeView();
        } else if (item.getItemId() == R.id.pager_action_save_image) {
            saveActionClicked();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs again after invalidateOptionsMenu in onSuccess, which is how the save item appears
        // once a bitmap exists.
        menu.findItem(R.id.pager_action_save_image).setVisible(bitmap != null);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestInjection() {
        Injector.inject(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Saves only when this screen's request got an answer and its first result is a grant. An
        // empty result array, as from a cancelled dialog, does nothing.
        if (requestCode == PERMISSION_WRITE_EXTERNAL && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveImage();
        }
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Makes onPrepareOptionsMenu run again so the save item becomes visible.
        invalidateOptionsMenu();
        progress.setVisibility(View.INVISIBLE);
    }

    /**
     * Injection provider. It passes the downloader from the inherited imageDownloader(...) to
     * registerImageDownloader, and loadImage depends on that downloader being present.
     */
    public static final class Provider extends SDKProvider<ChatImageDetailActivity> {

        @Override
        public void inject(ChatImageDetailActivity injectable) {
            injectable.registerImageDownloader(imageDownloader(injectable));
        }

    }

}
