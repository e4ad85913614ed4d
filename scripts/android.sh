#!/bin/sh
# Build step run by Maven (antrun, generate-sources): unpacks the classes of the AARs that the
# dependency plugin copied to target/aars, runs Debian's aapt over the app's and the AARs'
# resources (R for the app and every library package, and the resource apk), and writes the
# config that Robolectric reads from the test class path.
set -e
target="$1"
aars="$target/aars"
work="$target/aar-unpacked"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$work"

classes() { # jar, class output dir (unzip answers 11 when no META-INF was there to leave out)
    unzip -qq -o "$1" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
}

unpack() { # aar, class output dir
    name=$(basename "$1" .aar)
    dir="$work/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$1" -d "$dir"
    fi
    [ -f "$dir/classes.jar" ] && classes "$dir/classes.jar" "$2"
    for lib in "$dir"/libs/*.jar; do
        [ -f "$lib" ] && classes "$lib" "$2"
    done
    return 0
}

res_args=""
packages=""
for aar in "$aars"/*.aar; do
    [ -f "$aar" ] || continue
    unpack "$aar" "$target/classes"
    dir="$work/$(basename "$aar" .aar)"
    if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
        res_args="$res_args -S $dir/res"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
done
for aar in "$aars"/test/*.aar; do
    [ -f "$aar" ] || continue
    unpack "$aar" "$target/test-classes"
done

# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -S src/main/res $res_args \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" \
    --extra-packages "${packages#:}"

base=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CONFIG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
CONFIG
