#!/usr/bin/env bash
# Run by Maven before compiling (pom.xml, generate-sources). Unpacks each AAR that
# maven-dependency-plugin copied to target/aars, puts its classes into target/classes, and compiles
# src/main/res with every AAR's res through Debian's aapt: target/resources.ap_ for Robolectric, and
# R.java for the app and each library package under target/generated-sources/r. androidx.cardview's
# R.java is committed in src/main/java, so it is not generated again.
set -euo pipefail
cd "$(dirname "$0")/target"
res=() pkgs=()
for aar in aars/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -q "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d classes -x 'META-INF/*'
  done
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -s "$dir/R.txt" ] && [ "$pkg" != androidx.cardview ] && pkgs+=("$pkg")
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
