#!/usr/bin/env bash
# Build step run by Maven (generate-sources): copies the sources that compile (all of
# src/main/java and stubs/ but the files named in build/excluded.txt) to target/src-main,
# unpacks the AARs' classes onto the class paths, and links the app's and the AARs'
# resources with aapt into R.java and target/app-res.apk, which Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/classes $T/src-main $T/aar-x $T/res-x $T/assets
mkdir -p $T/classes $T/test-classes/com/android/tools $T/src-main $T/aar-x $T/res-x $T/assets

cp -r src/main/java/. $T/src-main/; [ -d stubs ] && cp -r stubs/. $T/src-main/
sed -e 's/#.*//' -e '/^\s*$/d' build/excluded.txt | while read -r f; do
  rm "$T/src-main/${f#*/java/}" 2>/dev/null || rm "$T/src-main/${f#stubs/}"
done

res=(); pkgs=()
for scope in aar:classes aar-test:test-classes; do
  for aar in "$T/${scope%%:*}"/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar-x/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$T/${scope#*:}"; fi
    done
    [ "$scope" = aar:classes ] || continue
    [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      r=$T/res-x/$(basename "$d"); cp -r "$d/res" "$r"
      # Debian's aapt knows neither the <id> tag nor android:lStar (API 31).
      find "$r" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:lStar" *\/>/d' -e 's/ android:lStar="[^"]*"//g' {} +
      res+=(-S "$r")
    fi
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A $T/assets -I /usr/share/android-framework-res/framework-res.apk -J $T/src-main \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/app-res.apk
# androidx.core reads ColorStateListItem_android_lStar, whose attr aapt dropped: point it at lStar.
grep -rl 'int ColorStateListItem_lStar' $T/src-main --include=R.java | xargs sed -i \
  's/\(public static \(final \)\?int ColorStateListItem_lStar\s*=\s*\([0-9]*\);\)/\1 public static final int ColorStateListItem_android_lStar=\3;/'

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app-res.apk
android_custom_package=io.github.brirovio.pdfcraft
PROPS
