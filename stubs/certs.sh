#!/bin/bash
# Makes, at build time, what the stand-in servers (stubs/server) and the JVM that reaches them need,
# in target/stubs: a key store with a self-signed certificate for the host names that the app's
# code names (the servers' HTTPS), a trust store holding that certificate (javax.net.ssl.trustStore)
# and a hosts file that maps those names, localhost and this machine's name to 127.0.0.1
# (jdk.net.hosts.file). The pom's surefire argLine names all three.
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=target/stubs
NAMES="ws.awsyt.com www.wsxcme.com xcimg.szwego.com uc.qbox.me upload.qiniup.com"
KEYTOOL=${JAVA_HOME:+$JAVA_HOME/bin/}keytool
mkdir -p $OUT
echo "127.0.0.1 localhost $(hostname) $NAMES" > $OUT/hosts
[ -s $OUT/keystore.p12 ] && [ -s $OUT/truststore.p12 ] && exit 0
rm -f $OUT/keystore.p12 $OUT/truststore.p12
san=$(for n in $NAMES localhost; do printf 'dns:%s,' "$n"; done)
$KEYTOOL -genkeypair -alias stubs -keyalg RSA -keysize 2048 -validity 3650 -dname CN=sourcegoods-stubs \
  -ext "SAN=${san%,}" -keystore $OUT/keystore.p12 -storetype PKCS12 -storepass changeit -keypass changeit
$KEYTOOL -exportcert -alias stubs -keystore $OUT/keystore.p12 -storepass changeit -file $OUT/stubs.cer
$KEYTOOL -importcert -noprompt -alias stubs -file $OUT/stubs.cer -keystore $OUT/truststore.p12 \
  -storetype PKCS12 -storepass changeit
