#!/bin/sh
# Run by Maven at generate-sources: unpacks the AARs that the dependency plugin copied into
# target/aar (main) and target/aar-test (test only), puts their classes on the class paths, and
# runs Debian's aapt for the R classes and the resource apk that Robolectric loads.
set -e
cd "$(dirname "$0")/target"
res=""
pkgs=""
for aar in aar/*.aar aar-test/*.aar; do
    [ -f "$aar" ] || continue
    dir=unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    case "$aar" in
        aar-test/*) classes=test-classes ;;
        *) classes=classes ;;
    esac
    mkdir -p "$classes"
    [ ! -f "$dir/classes.jar" ] || unzip -q -o "$dir/classes.jar" -d "$classes"
    [ "$classes" = classes ] || continue
    if [ -d "$dir/res" ]; then
        # Debian's aapt reads no aapt2 <id name=".."/>: write it as an item.
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res="$res -S $dir/res"
    fi
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res \
    --extra-packages "${pkgs#:}" -J generated-sources/r -F valrofen.ap_
