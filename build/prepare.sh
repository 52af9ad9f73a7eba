#!/usr/bin/env bash
# Called by the build (generate-sources): puts each unpacked AAR's classes where javac and
# surefire see them, runs aapt for R and the resource table Robolectric reads, runs protoc.
set -euo pipefail
target=$1
framework=$2
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/generated-sources/proto"
res_args=()
packages=com.welritor.ysj.base
for file in "$target"/aars/*.aar; do
    name=$(basename "$file" .aar)
    aar="$target/aars/$name/"
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    dest="$target/classes"
    case "$name" in *.monitor|*.espresso-*) dest="$target/test-classes" ;; esac
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -qo "$jar" -d "$dest" -x 'META-INF/*' || [ $? -eq 11 ]
    done
    if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
        res_args+=(-S "$aar"res)
    fi
    if [ -f "$aar"AndroidManifest.xml ] && [ "$dest" = "$target/classes" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)
        [ -n "$pkg" ] && packages="$packages:$pkg"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" -I "$framework" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$packages"
if [ -d src/main/proto ]; then
    protoc --proto_path=src/main/proto --java_out="$target/generated-sources/proto" src/main/proto/*.proto
fi
# TLS key of the stand-in servers (stubs/standin): the REST host's certificate, trusted by the tests
if [ ! -f "$target/standin-tls.p12" ]; then
    keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
        -dname CN=biz.stockapp.example -ext SAN=dns:biz.stockapp.example \
        -keystore "$target/standin-tls.p12" -storetype PKCS12 -storepass standin -keypass standin >/dev/null 2>&1
fi
