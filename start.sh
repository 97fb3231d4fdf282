#!/usr/bin/env bash
# Starts the app on its host, Robolectric, through the class Start: the stand-in server
# (StubServer, serving stubs/server), then MainActivity, with the app's host names sent to
# this machine (pom.xml gives the test JVM -Djdk.net.hosts.file=stubs/hosts).
set -o pipefail
cd "$(dirname "$0")"
mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false 2>&1 \
	| grep -E '^(saying|date|subtitle page|messages dialog|notifications|  )'
