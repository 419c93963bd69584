package androidx.navigation.common;

public final class R {

    public static final class attr {
    }

    public static final class styleable {
        public static final int[] a = {16842960, 2130968987, 2130969058, 2130969071, 2130969276, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969637};
        public static final int[] b = {16842755, 16843245, 2130968644, 2130969537};
        public static final int[] c = {16844014, 2130968578, 2130969457, 2130969967};
        public static final int[] d = {2130969727};
        public static final int[] e = {16842753, 16842960, 2130969643};
    }
}
