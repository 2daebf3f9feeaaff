#!/usr/bin/env bash
# Starts (start) or removes (stop) the project's test host for the stand-in servers: a network
# namespace joined to this machine by a veth pair (198.51.100.1 here, 198.51.100.2 inside), with
# the stand-in novel site (stubs/site/server.py) on port 80 inside. The placeholder host names
# point there through stubs/hosts. Needs root; start is idempotent.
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
    if ! ip netns pids "$ns" | grep -q .; then
      ip netns exec "$ns" setsid python3 "$here/site/server.py" "$addr" 80 </dev/null >/dev/null 2>&1 &
    fi
    for _ in $(seq 50); do
      curl -sf -o /dev/null "http://$addr/api/search?key=x" && exit 0
      sleep 0.1
    done
    echo "hosts.sh: the novel site did not answer at $addr" >&2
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
