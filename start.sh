#!/usr/bin/env bash
# Starts the app on its host, Robolectric: the stand-in server (stubs/serve.sh), then
# MainActivity through the class Start, with the app's host names sent to this machine
# (pom.xml gives the test JVM -Djdk.net.hosts.file=stubs/hosts).
set -o pipefail
cd "$(dirname "$0")"
stubs/serve.sh >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
sleep 1
mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false 2>&1 \
	| grep -E '^(saying|date|subtitle page|messages dialog|notifications|  )'
