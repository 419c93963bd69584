#!/usr/bin/env bash
# Compiles app + AAR resources with Debian's aapt2 (2.19) and links them into one resource APK for
# Robolectric's binary resource mode; writes R.java for the app package (all symbols) and, as AGP
# does, an R for each library package with only the symbols in that AAR's R.txt; writes
# com/android/tools/test_config.properties for the test class path.
# usage: android-resources.sh <basedir> <target-dir> <aapt2> <android-jar-for-linking> <app-package> [extra:app:packages]
#   (the extra packages get a full copy of the app R, as the app's former modules had their own R)
set -euo pipefail
BASE=$1; T=$2; AAPT2=$3; ANDROID_JAR=$4; PKG=$5; EXTRA=${6:-}
AARS=$T/aars; FLAT=$T/res-flat; RGEN=$T/generated-sources/r; OUT=$T/resources
rm -rf "$AARS" "$FLAT" "$RGEN" "$OUT" "$T/res-macro-inlined"; mkdir -p "$AARS" "$FLAT" "$RGEN" "$OUT"
# runs before maven-resources-plugin refills it: no stale copies of deleted sources
rm -rf "$T/filtered-src"

overlays=()
# target/aar-files: AARs copied by maven-dependency-plugin:copy-dependencies (stripVersion). The
# order is alphabetical; resources that two libraries both define must agree (they do for androidx).
for aar in "$T"/aar-files/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar); d=$AARS/$name; mkdir -p "$d"
  unzip -qo "$aar" 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  res="$d/res"
  if grep -rqs '<macro ' "$res"; then
    # aapt2 2.19 predates <macro> (material >= 1.6): inline each macro where @macro/NAME is used.
    mres="$T/res-macro-inlined/$name"; mkdir -p "$mres"; cp -r "$res/." "$mres/"
    sedf="$T/res-macro-inlined/$name.sed"
    grep -rhos '<macro name="[^"]*">[^<]*</macro>' "$res" \
      | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1([^A-Za-z0-9_.])|\2\\1|g#' > "$sedf"
    find "$mres" -name '*.xml' -print0 | xargs -0 sed -i -E -f "$sedf" -e '/<macro name=/d'
    res="$mres"
  fi
  "$AAPT2" compile --dir "$res" -o "$FLAT/$name.zip"
  overlays+=(-R "$FLAT/$name.zip")
done
if [ -d "$BASE/src/main/res" ]; then
  "$AAPT2" compile --dir "$BASE/src/main/res" -o "$FLAT/app.zip"
  overlays+=(-R "$FLAT/app.zip")
fi
# assets go into the apk too: Robolectric (binary resources) opens assets from the resource apk
ASSETS=""; [ -d "$BASE/src/main/assets" ] && ASSETS="$BASE/src/main/assets"
# -I: aapt2 2.19 cannot read android-all 15's resources.arsc ("Package Groups (0)"), but reads 14's
# (API 34; only a harmless "Unknown chunk type '200'" warning), which has android:attr/lStar etc.
"$AAPT2" link -I "$ANDROID_JAR" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${overlays[@]}" ${ASSETS:+-A "$ASSETS"} \
  --java "$RGEN" --custom-package "$PKG" ${EXTRA:+--extra-packages "$EXTRA"} \
  --non-final-ids --output-text-symbols "$OUT/R.txt" \
  --min-sdk-version 24 --target-sdk-version 34 \
  -o "$OUT/resources.ap_" 2>&1 | grep -v "Unknown chunk type '200'" || true
[ -f "$OUT/resources.ap_" ] || { echo "aapt2 link failed" >&2; exit 1; }
# Library R classes (non-final, like AGP's): each AAR's R.txt names, the app's ids.
for d in "$AARS"/*/; do
  [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] || continue
  dir="$RGEN/${p//.//}"; [ -f "$dir/R.java" ] && continue
  mkdir -p "$dir"
  awk 'FNR == NR { full[$2 " " $3] = $0; next } ($2 " " $3) in full { print full[$2 " " $3] }' \
      "$OUT/R.txt" "$d/R.txt" | sort -k2,2 -s |
  awk -v pkg="$p" '
    BEGIN { print "package " pkg ";\n\npublic final class R {\n  private R() {}" }
    { t = $2; n = $3
      if (t != cur) { if (cur != "") print "  }"; print "  public static final class " t " {\n    private " t "() {}"; cur = t }
      if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); print "    public static int[] " n " = " v ";" }
      else print "    public static int " n " = " $4 ";" }
    END { if (cur != "") print "  }"; print "}" }' > "$dir/R.java"
done
mkdir -p "$OUT/assets"; [ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
# Robolectric (binary resources) finds this on the test class path.
mkdir -p "$T/generated-test-resources/com/android/tools"
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<P
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_custom_package=$PKG
P
echo "android-resources: linked $(( ${#overlays[@]} / 2 )) resource sets; R for $PKG + $(( $(find "$RGEN" -name R.java | wc -l) - 1 )) library packages"
