#!/bin/sh
# Packs src/main/res with aapt into target/resources.ap_, each resource under the id that R.java gives it,
# and takes classes.jar out of androidx.test:monitor's AAR for the tests' class path.
# Arguments: the android-all jar to link against, the monitor AAR.
set -e
mkdir -p target/public/values target/monitor
{
  echo '<resources>'
  awk '/static final class/ { type = $5 }
    /static int/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
      print "  <public type=\"" type "\" name=\"" name "\" id=\"" $6 "\"/>" }' src/main/java/ovh/simplyconnect/client/R.java
  echo '</resources>'
} > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I "$1" -F target/resources.ap_
cd target/monitor && jar xf "$2" classes.jar
