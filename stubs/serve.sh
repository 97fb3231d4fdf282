#!/usr/bin/env bash
# Stand-in for the app's servers (feed.example, exampledev.example, www.exampledev.example):
# serves stubs/server on 127.0.0.1 port 80, which stubs/hosts maps those names to.
cd "$(dirname "$0")/server" && exec python3 -m http.server 80 --bind 127.0.0.1
