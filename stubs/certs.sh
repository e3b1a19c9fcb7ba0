#!/bin/bash
# Makes, at build time, what the stand-in servers (stubs/server) and the JVM that reaches them need,
# in target/stubs: a key store with a self-signed certificate for the host names that the app's
# code names (the servers' HTTPS), a trust store holding that certificate (javax.net.ssl.trustStore)
# and a hosts file that maps those names, localhost and this machine's name to 127.0.0.1
# (jdk.net.hosts.file); all made again when the names change. The pom's surefire argLine names all
# three.
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=target/stubs
# qiniu-android-sdk 7.5.2 asks uc.qbox.me for its upload host, sends statistics to uplog.qbox.me,
# and looks up the upload hosts of all its fixed zones when an UploadManager is made.
QINIU="uc.qbox.me uplog.qbox.me $(echo {upload,up}{,-jjh,-xs,-z1,-z2,-dg,-fs,-na0,-as0}.qiniup.com \
  {upload,up}{,-z1,-z2,-na0,-as0}.qbox.me)"
NAMES="ws.awsyt.com www.wsxcme.com xcimg.szwego.com $QINIU"
KEYTOOL=${JAVA_HOME:+$JAVA_HOME/bin/}keytool
mkdir -p $OUT
HOSTS="127.0.0.1 localhost $(hostname) $NAMES"
[ -s $OUT/keystore.p12 ] && [ -s $OUT/truststore.p12 ] && [ "$(cat $OUT/hosts 2>/dev/null)" = "$HOSTS" ] && exit 0
echo "$HOSTS" > $OUT/hosts
rm -f $OUT/keystore.p12 $OUT/truststore.p12
san=$(for n in $NAMES localhost; do printf 'dns:%s,' "$n"; done)
$KEYTOOL -genkeypair -alias stubs -keyalg RSA -keysize 2048 -validity 3650 -dname CN=sourcegoods-stubs \
  -ext "SAN=${san%,}" -keystore $OUT/keystore.p12 -storetype PKCS12 -storepass changeit -keypass changeit
$KEYTOOL -exportcert -alias stubs -keystore $OUT/keystore.p12 -storepass changeit -file $OUT/stubs.cer
$KEYTOOL -importcert -noprompt -alias stubs -file $OUT/stubs.cer -keystore $OUT/truststore.p12 \
  -storetype PKCS12 -storepass changeit
