#!/usr/bin/env bash
# Compiles the AARs' and the app's resources with Debian's aapt2, links them into the resource
# package that Robolectric loads (target/res-out/resources.ap_), and writes R for the app and for
# each library package (tools/RGen.java). The base library (com.wellano.baselibrary, a module of its
# own in the app's source) gets a copy of the app's R through --extra-packages.
# Usage: aapt.sh <basedir> <builddir> <app package> <framework jar to link against>
set -euo pipefail
base=$1; build=$2; pkg=$3; framework=$4
flat=$build/res-flat; out=$build/res-out; gen=$build/generated-sources/r
rm -rf "$flat" "$out" "$gen"; mkdir -p "$flat" "$out" "$gen"
links=()
i=0
for d in "$build"/aar/main/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  i=$((i+1)); z=$(printf '%s/%03d-%s.zip' "$flat" "$i" "$(basename "$d")")
  aapt2 compile --dir "$d/res" -o "$z"
  links+=(-R "$z")
done
if [ -d "$base/src/main/res" ]; then
  aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
  links+=(-R "$flat/app.zip")
fi
aapt2 link -o "$out/resources.ap_" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay --no-version-vectors "${links[@]}" \
  --java "$gen" --custom-package "$pkg" --extra-packages com.wellano.baselibrary --output-text-symbols "$out/R.txt" 2>&1 | grep -v "Unknown chunk type" || true
[ -f "$out/resources.ap_" ] || { echo "aapt2 link failed" >&2; exit 1; }
unzip -o -q "$out/resources.ap_" AndroidManifest.xml -d "$out" || true
java "$base/tools/RGen.java" "$out/R.txt" "$gen" "$pkg" "$build/aar/main" "$build/aar/test"
