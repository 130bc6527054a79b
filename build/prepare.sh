#!/bin/bash
# Unpacks the AARs, rewrites the support-library jars to androidx, makes R and the
# compiled resources with Debian's aapt, and writes Robolectric's test_config.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RULES=$T/tools/jarjar.rules
cat > $RULES <<'R'
rule android.support.annotation.** androidx.annotation.@1
rule android.support.v4.content.ContextCompat androidx.core.content.ContextCompat
rule android.support.v4.content.LocalBroadcastManager androidx.localbroadcastmanager.content.LocalBroadcastManager
rule android.support.v4.util.SparseArrayCompat androidx.collection.SparseArrayCompat
rule android.support.v4.view.ViewCompat androidx.core.view.ViewCompat
rule android.support.v4.widget.NestedScrollView androidx.core.widget.NestedScrollView
rule android.support.v4.widget.TextViewCompat androidx.core.widget.TextViewCompat
rule android.support.v7.widget.helper.** androidx.recyclerview.widget.@1
rule android.support.v7.widget.** androidx.recyclerview.widget.@1
R
jarjar() { java -cp "$T/tools/*" org.pantsbuild.jarjar.Main process $RULES "$1" "$2"; }
unpack_classes() { # jar, dir
  unzip -qo "$1" -x 'META-INF/*' -d "$2"
}
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar/$n
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g'
    find "$d/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's/"@id\//"@+id\//g'
  fi
  if [ -f "$d/classes.jar" ]; then
    case $n in recyclerview-swipe*) jarjar "$d/classes.jar" "$d/classes-x.jar"; mv "$d/classes-x.jar" "$d/classes.jar";; esac
    unpack_classes "$d/classes.jar" $T/classes
  fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unpack_classes "$j" $T/classes; done
  touch "$d/.done"
done
if [ ! -f $T/tools/.paho ]; then
  jarjar $T/tools/org.eclipse.paho.android.service-1.1.1.jar $T/tools/paho-service-x.jar
  unpack_classes $T/tools/paho-service-x.jar $T/classes
  touch $T/tools/.paho
fi
for aar in $T/test-aars/*.aar; do
  d=$T/aar/test-$(basename "$aar" .aar); [ -f "$d/.done" ] && continue
  mkdir -p "$d"; unzip -qo "$aar" -d "$d"; unpack_classes "$d/classes.jar" $T/test-classes; touch "$d/.done"
done
# R and the compiled resources: the app's res first, then each library's
RES=(-S src/main/res); PKGS=()
for d in $T/aar/*/; do
  case $d in */test-*) continue;; esac
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
STAMP=$T/app.ap_
if [ ! -f $STAMP ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer $STAMP 2>/dev/null | head -1)" ]; then
  rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW "${RES[@]}" -A src/main/assets \
    --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -J $T/generated-sources/r -F $STAMP
fi
B=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$B/$STAMP
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_custom_package=com.dorvonia.tizi
P
