#!/bin/sh -e
# Compiles the app, links its resources under R.java's ids, and fails unless they are exactly R.java's.
mvn -B compile
p=com.renrania.books104210
awk -v p=$p '/ class /{t=$5}/ int /{print p":"t"/"$4" = "substr($6,1,10)}' src/main/java/com/renrania/books104210/R.java | sort >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $HOME/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml \
 --stable-ids target/ids.txt --output-text-symbols target/R.txt -o target/app.apk target/res.zip
awk -v p=$p '{print p":"$2"/"$3" = "$4}' target/R.txt | sort | diff target/ids.txt -
