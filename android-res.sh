#!/usr/bin/env bash
# Puts the classes of each AAR in target/aars on the class path (target/classes), links the app's
# resources with theirs through Debian's aapt into R classes and an APK, and tells Robolectric
# where the manifest and that APK are.
# Usage: android-res.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
root=$(cd "$(dirname "$0")" && pwd)
target=$1
framework=$2
work=$target/aar
gen=$target/generated-sources/r
rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

res=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir=$work/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then
            (cd "$target/classes" && jar xf "$jar" && rm -rf META-INF)
        fi
    done
    if [ -d "$dir/res" ]; then
        # aapt 1 knows no <id name="..."/> tag
        find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

aapt package -f -m --auto-add-overlay --non-constant-id \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
    -I "$framework" -J "$gen" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The app's own R is the hand-written src/main/java/com/melrilor/nutrition/R.java
rm "$gen/com/melrilor/nutrition/R.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.melrilor.nutrition
EOF
