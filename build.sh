set -e
npm i --silent
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -warn -retrieve 'target/lib/[artifact]-[revision].[ext]'
c=node_modules/@capacitor/android/capacitor/src/main t=target/classes
for a in target/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id /<item type="id" /' target/lib/*/res/values/values.xml
mkdir -p $t/com/android/tools target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $c/res $S -A src/main/assets -A $c/assets \
  -I target/lib/android-all-*.jar -F target/app.apk -J target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
echo android_resource_apk=target/app.apk > $t/com/android/tools/test_config.properties
L=$(echo target/lib/*.jar target/lib/*/classes.jar target/lib/*/libs/*.jar | tr ' ' :)
javac -nowarn -d $t -cp $L $(find target/gen $c/java src -name '*.java')
java -cp $t:$L org.junit.runner.JUnitCore com.telvenex.game.MainActivityTest
