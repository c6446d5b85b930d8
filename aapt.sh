#!/bin/bash
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
packages=com.elsanor.mobifitnessdemo
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  unzip -qo $aar -d $dir && mkdir -p $dir/res
  unzip -qo $dir/classes.jar -d target/classes
  res+=" -S $dir/res"
  packages+=:$(grep -o 'package="[^"]*' $dir/AndroidManifest.xml | cut -c10-)
done
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -J target/r \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages $packages -F target/resources.ap_
javac -d target/classes $(find target/r -name R.java)
