/*
 * Shows a PDF file one page per screen in a ViewPager, with tab dots and a zoom-out transition.
 * The File arrives as an intent extra under FILE_PARAM and is opened read-only through a
 * PdfRenderer. For each position, the pager adapter renders that page to a bitmap, encodes it as
 * base64 PNG, and passes it to a fragment that displays it in a WebView. The activity's
 * currentPage field is shared with the adapter, so only one page is open at a time; onDestroy
 * releases it together with the renderer and the descriptor.
 */
package com.pelsarix.sdk;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class PDFRendererActivity extends SDKBaseActivity {

    private static final String IMAGE_PARAM = "image";
    static final String FILE_PARAM = "file";

    private File file;
    private ParcelFileDescriptor fileDescriptor;
    private PdfRenderer pdfRenderer;
    /**
     * Shared with PDFPagerAdapter; PdfRenderer allows a single open page, so this one must be
     * closed before another is opened.
     */
    private PdfRenderer.Page currentPage;
    private PDFPagerAdapter pagerAdapter;
    private ViewPager viewPager;

    // Open the pdf renderer
    private void openRenderer() throws IOException {
        // A file that cannot be opened throws an IOException here; onCreate catches it and leaves
        // the pager without an adapter.
        if ((fileDescriptor = ParcelFileDescriptor.open(
                file, ParcelFileDescriptor.MODE_READ_ONLY)) != null) {
            pdfRenderer = new PdfRenderer(fileDescriptor);
        }
    }

    @Override
    public void onRequestInjection() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager_activity_pdf_viewpager);

        // Expects the launching intent to carry a File under FILE_PARAM.
        file = (File) getIntent().getExtras().get(FILE_PARAM);

        viewPager = (ViewPager) this.findViewById(R.id.pdf_view_pager);
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabDots);
        // With autoRefresh set to true, the dots follow the adapter set below, including one set
        // later.
        tabLayout.setupWithViewPager(viewPager, true);

        try {
            openRenderer();
            pagerAdapter = new PDFPagerAdapter(getSupportFragmentManager(), pdfRenderer);
            viewPager.setAdapter(pagerAdapter);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.pager_generic_error_title), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // The order matters: the page must be closed before the renderer, and the renderer before
        // its descriptor.
        if (currentPage != null) {
            currentPage.close();
            currentPage = null;
        }
        if (pdfRenderer != null) {
            pdfRenderer.close();
        }
        if (fileDescriptor != null) {
            try {
                fileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    public class PDFPagerAdapter extends FragmentStatePagerAdapter {

        private final PdfRenderer pdfRenderer;

        public PDFPagerAdapter(FragmentManager fm, PdfRenderer renderer) {
            super(fm);
            this.pdfRenderer = renderer;
        }

        @Override
        public int getCount() {
            return this.pdfRenderer.getPageCount();
        }

        @Override
        public Fragment getItem(int position) {
            // Positions past the last page produce no fragment.
            if (pdfRenderer.getPageCount() <= position) {
                return null;
            }
            // Close the current page before opening another one.
            if (currentPage != null) {
                currentPage.close();
            }

            // Use `openPage` to open a specific page in PDF.
            currentPage = pdfRenderer.openPage(position);
            // The bitmap matches the page's own width and height, unscaled.
            Bitmap bitmap = Bitmap.createBitmap(currentPage.getWidth(),
                    currentPage.getHeight(), Bitmap.Config.ARGB_8888);

            // Important: the destination bitmap must be ARGB (not RGB).
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument has no effect on the result.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream);

            String encodedImage = Base64.encodeToString(byteStream.toByteArray(), Base64.DEFAULT);
            Fragment fragment = new PDFWebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString(IMAGE_PARAM, encodedImage);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public static class PDFWebViewFragment extends Fragment {
        private WebView webView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.pager_fragment_pdf_renderer, container, false);
            String encodedImage = getArguments().getString(IMAGE_PARAM);
            webView = rootView.findViewById(R.id.webview);

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.setScrollbarFadingEnabled(true);
            webView.getSettings().setDisplayZoomControls(false);

            final String mimeType = "text/html";
            final String encoding = "utf-8";
            // %% becomes a literal percent sign after String.format, giving max-width: 100%, and
            // %s receives the data URI.
            String html = "<html><head><style type='text/css'>" +
                    "img{display: inline;height: auto;max-width: 100%%;} " +
                    "</style></head><body><img src='%s'/></body></html>";

            String contnet = String.format(html, "data:image/png;base64," + encodedImage);
            // The image is inline as a data URI, so no base URL or history URL is needed.
            webView.loadDataWithBaseURL("", contnet, mimeType, encoding, "");

            return rootView;
        }
    }

    public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        /**
         * position is 0 for the centered page and -1 or 1 for a page one width away. Example:
         * width 1000, height 2000, position 0.1 gives scale 0.9, horzMargin 50 and vertMargin 100,
         * so the translation is 50 - 50 = 0.
         */
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            if (position < -1) { // [-Infinity,-1)
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                if (position < 0) {
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }

                // Scale the page down (between MIN_SCALE and 1)
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

                // Fade the page relative to its size.
                view.setAlpha(MIN_ALPHA +
                        (scaleFactor - MIN_SCALE) /
                                (1 - MIN_SCALE) * (1 - MIN_ALPHA));

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }
}
