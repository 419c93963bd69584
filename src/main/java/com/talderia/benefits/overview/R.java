package com.talderia.benefits.overview;

public final class R {
  private R() {
  }
}
