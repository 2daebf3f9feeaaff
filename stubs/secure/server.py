"""Stand-in HTTPS servers for the app's tests (not the app's code): the official source feed at
https://feed.example/v1/sources/<id>/ (a manifest, its pack and a signature made with a key of this
test host's own, so the app's signature check refuses it, as it must). One TLS listener answers every
placeholder name (its certificate and the tests' trust store are made by stubs/hosts.sh in
stubs/run/). Run by stubs/hosts.sh inside the test host's network namespace: server.py ADDRESS PORT RUNDIR.
"""
import json
import os
import ssl
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

ADDRESS, PORT, RUN = sys.argv[1], int(sys.argv[2]), sys.argv[3]
FEED = "/v1/sources/s-000000000000000000000000/"


def feed_file(name):
    path = os.path.join(RUN, "feed", name)
    if os.path.isfile(path):
        with open(path, "rb") as f:
            return f.read()
    return None


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, body, kind="application/json; charset=utf-8"):
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        host = (self.headers.get("Host") or "").split(":")[0]
        if host == "feed.example" and self.path.startswith(FEED):
            body = feed_file(self.path[len(FEED):])
            if body is not None:
                return self.reply(200, body, "application/octet-stream")
        self.reply(404, json.dumps({"error": {"message": "not found", "code": "not_found"}}).encode())

    def log_message(self, *args):
        pass


server = ThreadingHTTPServer((ADDRESS, PORT), Handler)
context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
context.load_cert_chain(os.path.join(RUN, "server.crt"), os.path.join(RUN, "server.key"))
server.socket = context.wrap_socket(server.socket, server_side=True)
server.serve_forever()
