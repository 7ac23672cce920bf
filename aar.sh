# Unpacks the AARs' classes into target/classes; aapt makes their R classes and the resource APK.
set -e
mkdir -p target/classes target/r
cd target/dependency
S= P=
for a in *.aar; do
  d=${a%.aar}
  mkdir -p $d && (cd $d && jar xf ../$a)
  (cd ../classes && jar xf ../dependency/$d/classes.jar)
  [ -d $d/res ] && S="$S -S target/dependency/$d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
cd ../..
aapt package -f -m -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  $S --auto-add-overlay --extra-packages ${P#:} -J target/r -F target/res.apk
javac -d target/classes $(find target/r -name '*.java')
