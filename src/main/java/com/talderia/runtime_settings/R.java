package com.talderia.runtime_settings;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int mpm_ic_runtime_settings=0x7f0802e9;
  }
}
