# Puts the AARs' classes in target/classes, and makes R and target/resources.ap_ with Debian's aapt.
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
packages=com.elsanor.mobifitnessdemo
for aar in target/aar/*.aar; do
  unzip -qo $aar -d ${aar%.aar} && mkdir -p ${aar%.aar}/res
  unzip -qo ${aar%.aar}/classes.jar -d target/classes
  res+=" -S ${aar%.aar}/res"
  packages+=:$(grep -o 'package="[^"]*' ${aar%.aar}/AndroidManifest.xml | cut -c10-)
done
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -J target/r \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages $packages -F target/resources.ap_
javac -d target/classes $(find target/r -name R.java)
