#!/bin/bash
# Does Gradle's part: libraries, resources and Capacitor into target/, then runs the tests.
set -e
npm ci
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main T=target D=target/dependency
mkdir -p $T/classes $T/gen
aapt2 compile --dir $C/res -o $T/capacitor.zip
aapt2 compile --dir src/main/res -o $T/app.zip
for a in $D/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] || continue
  aapt2 compile --dir $d/res -o $d.zip; L="$L $d.zip"
  P=$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
done
awk '/class/ {t = $5} /int/ {n = $4; if (t == "style") gsub("_", ".", n)
  printf "com.ixnotra.app:%s/%s = 0x%x\n", t, n, $6}' src/main/java/com/ixnotra/app/R.java > $T/ids.txt
aapt2 link -o $T/app.apk -I $D/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  -A src/main/assets -A $C/assets $L $T/capacitor.zip -R $T/app.zip --auto-add-overlay \
  --java $T/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} --stable-ids $T/ids.txt
javac -nowarn -d $T/classes -cp "$T/classes:$D/*" $(find $C/java $T/gen -name '*.java')
mvn test
