#!/bin/bash
# Starts the program: builds it, starts the MIDlet in MicroEmulator's window and the server
# stand-in on this machine; lines typed here go to the stand-in ("help" lists them).
# PORT picks the stand-in's port (default 19128).
set -e
cd "$(dirname "$0")"
mvn -q -B -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
PORT=${PORT:-19128}
java -Dserver-host=127.0.0.1 -Dserver-port="$PORT" -Devent-port="$PORT" \
     -cp "target/classes:$(cat target/classpath.txt)" org.microemu.app.Main main.GameMidlet &
MIDLET=$!
trap 'kill $MIDLET 2>/dev/null' EXIT
java -cp target/classes server.GameServerStub "$PORT"
