# Packages src/main/res into target/app.ap_ with the ids of R.java, and takes the classes of
# androidx.test:monitor out of its AAR for the tests. Run by mvn with the local repository's path.
set -e
rm -rf target/res && mkdir -p target && cp -r src/main/res target/res
awk 'BEGIN {print "<resources>"} / class /{t = $5} / int /{n = $4; if (t == "style") gsub("_", ".", n)
  sub(";", "", $6); print "  <public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>"} END {print "</resources>"}' \
  src/main/java/com/calvato/social/staging/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/app.ap_
cd target && jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
