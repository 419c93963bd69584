package com.talderia.testing;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The platform's PDF engine for PdfRenderer under Robolectric, whose sdk 35 PdfProcessor needs the
 * native pdfium a JVM lacks: the document is read and its pages drawn by PDFBox. Only what
 * PdfRenderer and its Page call (open, page count and size, render into a bitmap at its size).
 * Installed for every test by src/test/resources/robolectric.properties.
 */
@Implements(value = PdfProcessor.class, isInAndroidSdk = false)
public class ShadowPdfProcessor {
  private PDDocument document;

  @Implementation
  protected void __constructor__() {}

  @Implementation
  protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
    // the descriptor stays open: PdfRenderer closes it
    document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
  }

  @Implementation
  protected int getNumPages() {
    return document.getNumberOfPages();
  }

  @Implementation
  protected int getPageWidth(int index) {
    return (int) box(index).getWidth();
  }

  @Implementation
  protected int getPageHeight(int index) {
    return (int) box(index).getHeight();
  }

  @Implementation
  protected void renderPage(int index, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params,
      boolean renderFormFields) {
    BufferedImage page;
    try {
      page = new PDFRenderer(document).renderImage(index, bitmap.getWidth() / box(index).getWidth());
    } catch (IOException e) {
      throw new IllegalStateException("cannot render page " + index, e);
    }
    int w = Math.min(page.getWidth(), bitmap.getWidth());
    int h = Math.min(page.getHeight(), bitmap.getHeight());
    bitmap.setPixels(page.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
  }

  @Implementation
  protected void retainPage(int index) {}

  @Implementation
  protected void releasePage(int index) {}

  @Implementation
  protected void ensurePdfDestroyed() {
    document = null;
  }

  private PDRectangle box(int index) {
    return document.getPage(index).getMediaBox();
  }
}
