#!/usr/bin/env bash
# Starts (start) or removes (stop) the project's test host for the stand-in servers: a network
# namespace joined to this machine by a veth pair (198.51.100.1 here, 198.51.100.2 inside), with
# the stand-in novel site (stubs/site/server.py) on port 80 and the HTTPS stand-ins (stubs/secure/
# server.py: the source feed) on port 443 inside. The placeholder host names point there through
# stubs/hosts; the HTTPS certificate, the tests' trust store (stubs/run/truststore.p12, pom.xml) and
# the feed's files with their signature (made with a key of this host's own) are made here, in
# stubs/run/. Needs root, openssl and keytool; start is idempotent.
set -euo pipefail
ns=pelrira-stubs
here=$(cd "$(dirname "$0")" && pwd)
addr=198.51.100.2
case "${1:-}" in
  start)
    ip netns list | grep -qw "$ns" || ip netns add "$ns"
    if ! ip link show pelrira0 >/dev/null 2>&1; then
      ip link add pelrira0 type veth peer name pelrira1 netns "$ns"
      ip addr add 198.51.100.1/24 dev pelrira0
      ip link set pelrira0 up
      ip netns exec "$ns" ip addr add "$addr/24" dev pelrira1
      ip netns exec "$ns" ip link set pelrira1 up
      ip netns exec "$ns" ip link set lo up
    fi
    run="$here/run"
    if [ ! -f "$run/truststore.p12" ]; then
      mkdir -p "$run/feed/packs"
      openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=pelrira stand-ins" \
        -addext "subjectAltName=DNS:feed.example,DNS:reader-api.example" \
        -keyout "$run/server.key" -out "$run/server.crt" 2>/dev/null
      keytool -importcert -noprompt -alias stand-ins -file "$run/server.crt" \
        -keystore "$run/truststore.p12" -storetype PKCS12 -storepass changeit >/dev/null
      # The feed: one pack (the novel site's book source), a manifest listing it, and a signature
      # made with this host's own key, which the app's key does not verify.
      cp "$here/site/source.json" "$run/feed/packs/official.json"
      sum=$(sha256sum "$run/feed/packs/official.json" | cut -d' ' -f1)
      printf '{"version":2,"timestamp":%s,"packs":[{"id":"official","path":"packs/official.json","sha256":"%s"}]}' \
        "$(date +%s)000" "$sum" > "$run/feed/manifest.json"
      openssl ecparam -name prime256v1 -genkey -noout -out "$run/feed.key" 2>/dev/null
      openssl dgst -sha256 -sign "$run/feed.key" "$run/feed/manifest.json" | base64 -w0 > "$run/feed/manifest.json.sig"
    fi
    if ! curl -sf -o /dev/null "http://$addr/api/search?key=x" 2>/dev/null; then
      ip netns exec "$ns" setsid python3 "$here/site/server.py" "$addr" 80 </dev/null >/dev/null 2>&1 &
    fi
    if ! curl -s -o /dev/null --cacert "$run/server.crt" --resolve "feed.example:443:$addr" https://feed.example/ 2>/dev/null; then
      # A stand-in started from another checkout serves another certificate: this one replaces it.
      for pid in $(ip netns pids "$ns"); do
        grep -q secure/server.py "/proc/$pid/cmdline" 2>/dev/null && kill "$pid" && sleep 0.3
      done
      ip netns exec "$ns" setsid python3 "$here/secure/server.py" "$addr" 443 "$run" </dev/null >/dev/null 2>&1 &
    fi
    for _ in $(seq 50); do
      curl -sf -o /dev/null "http://$addr/api/search?key=x" \
        && curl -s -o /dev/null --cacert "$run/server.crt" --resolve "feed.example:443:$addr" https://feed.example/ && exit 0
      sleep 0.1
    done
    echo "hosts.sh: the stand-ins did not answer at $addr" >&2
    exit 1
    ;;
  stop)
    for pid in $(ip netns pids "$ns" 2>/dev/null); do kill "$pid"; done
    ip link del pelrira0 2>/dev/null || true
    ip netns del "$ns" 2>/dev/null || true
    ;;
  *)
    echo "usage: $0 start|stop" >&2
    exit 2
    ;;
esac
