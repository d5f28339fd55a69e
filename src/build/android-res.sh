#!/bin/bash
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aars and
# target/test-aars, puts their classes.jar on the main and test class paths, and has Debian's aapt
# make R for the app and for each library package, plus target/resources.ap_ for Robolectric.
set -e
t="$1"
res=()
pkgs=()
for dir in aars test-aars; do
    out="$t/classes"
    [ "$dir" = test-aars ] && out="$t/test-classes"
    mkdir -p "$out"
    for a in "$t/$dir"/*.aar; do
        d="${a%.aar}"
        mkdir -p "$d"
        (cd "$d" && jar xf "$a")
        [ -f "$d/classes.jar" ] && (cd "$out" && jar xf "$d/classes.jar")
        [ "$dir" = test-aars ] && continue
        pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
        if [ -d "$d/res" ]; then
            # aapt v1 does not know <id name="..."/>.
            find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[ ]*/>#<item type="id" name="\1"/>#g' {} +
            res+=(-S "$d/res")
        fi
    done
done
mkdir -p "$t/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
    --extra-packages "$extra" -F "$t/resources.ap_"
