"""Stand-in HTTPS servers for the app's tests (not the app's code): the official source feed at
https://feed.example/v1/sources/<id>/ (a manifest, its pack and a signature made with a key of this
test host's own, so the app's signature check refuses it, as it must), and the book-circle comments
API at https://reader-api.example/v1/circle/ (accounts, comments with likes, reports and blocks,
counts per chapter and paragraph, source-problem reports), kept in memory. One TLS listener answers every
placeholder name (its certificate and the tests' trust store are made by stubs/hosts.sh in
stubs/run/). Run by stubs/hosts.sh inside the test host's network namespace: server.py ADDRESS PORT RUNDIR.
"""
import json
import os
import secrets
import ssl
import sys
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

ADDRESS, PORT, RUN = sys.argv[1], int(sys.argv[2]), sys.argv[3]
FEED = "/v1/sources/s-000000000000000000000000/"
CIRCLE = "/v1/circle"
PAGE = 20
LOCK = threading.Lock()
USERS = {}      # token -> {"userId", "nickname", "blocked": set of user ids}
COMMENTS = []   # {"id", "userId", "nickname", "book", "chapter", "paragraph", "content", "createdAt", "likes": set}
REPORTS = []    # source-problem reports and comment reports, as received


class Refused(Exception):
    def __init__(self, status, code, message):
        super().__init__(message)
        self.status, self.code, self.message = status, code, message


def account(user, token):
    return {"userId": user["userId"], "nickname": user["nickname"], "token": token}


def comment_view(c, user):
    me = user["userId"] if user else None
    return {"id": c["id"], "userId": c["userId"], "nickname": c["nickname"], "content": c["content"],
            "createdAt": c["createdAt"], "likeCount": len(c["likes"]), "liked": me in c["likes"], "mine": me == c["userId"]}


def circle(method, path, query, body, token):
    """One call of the comments API; returns (status, reply) or raises Refused."""
    user = USERS.get(token) if token else None

    def signed_in():
        if user is None:
            raise Refused(401, "unauthorized", "請先設定書圈暱稱")
        return user

    def find(cid):
        for c in COMMENTS:
            if c["id"] == cid:
                return c
        raise Refused(404, "not_found", "找不到這則評論")

    parts = path.strip("/").split("/")
    if path == "/register" and method == "POST":
        nickname = (body.get("nickname") or "").strip()
        if not nickname:
            raise Refused(400, "bad_request", "暱稱不可空白")
        token = secrets.token_hex(16)
        USERS[token] = {"userId": len(USERS) + 1, "nickname": nickname, "blocked": set()}
        return 200, account(USERS[token], token)
    if path == "/me":
        me = signed_in()
        if method == "GET":
            return 200, account(me, token)
        if method == "PATCH":
            me["nickname"] = (body.get("nickname") or me["nickname"]).strip()
            for c in COMMENTS:
                if c["userId"] == me["userId"]:
                    c["nickname"] = me["nickname"]
            return 200, account(me, token)
        if method == "DELETE":
            COMMENTS[:] = [c for c in COMMENTS if c["userId"] != me["userId"]]
            del USERS[token]
            return 200, {}
    if path == "/comments" and method == "GET":
        book, chapter = query.get("book"), query.get("chapter")
        paragraph = query.get("paragraph")
        blocked = user["blocked"] if user else set()
        shown = [c for c in COMMENTS if c["book"] == book and c["chapter"] == chapter
                 and (paragraph is None or c["paragraph"] == paragraph) and c["userId"] not in blocked]
        if query.get("order") == "true":
            shown.sort(key=lambda c: c["createdAt"], reverse=True)
        else:
            shown.sort(key=lambda c: (len(c["likes"]), c["createdAt"]), reverse=True)
        start = int(query.get("cursor") or 0)
        page = shown[start:start + PAGE]
        following = str(start + PAGE) if start + PAGE < len(shown) else None
        return 200, {"comments": [comment_view(c, user) for c in page], "next": following}
    if path == "/comments" and method == "POST":
        me = signed_in()
        content = (body.get("content") or "").strip()
        if not content:
            raise Refused(400, "bad_request", "評論不可空白")
        c = {"id": len(COMMENTS) + 1, "userId": me["userId"], "nickname": me["nickname"], "book": body.get("book"),
             "chapter": body.get("chapter"), "paragraph": body.get("paragraph"), "content": content,
             "createdAt": int(time.time() * 1000), "likes": set()}
        COMMENTS.append(c)
        return 200, comment_view(c, me)
    if len(parts) >= 2 and parts[0] == "comments" and parts[1].isdigit():
        c = find(int(parts[1]))
        me = signed_in()
        if len(parts) == 3 and parts[2] == "like":
            if method == "POST":
                c["likes"].add(me["userId"])
            else:
                c["likes"].discard(me["userId"])
            return 200, {"likeCount": len(c["likes"]), "liked": me["userId"] in c["likes"]}
        if len(parts) == 3 and parts[2] == "report" and method == "POST":
            REPORTS.append({"comment": c["id"], "reason": body.get("reason"), "by": me["userId"]})
            return 200, {}
        if len(parts) == 2 and method == "DELETE":
            if c["userId"] != me["userId"]:
                raise Refused(403, "forbidden", "只能刪除自己的評論")
            COMMENTS.remove(c)
            return 200, {}
    if path == "/blocks" and method == "POST":
        signed_in()["blocked"].add(body.get("userId"))
        return 200, {}
    if path == "/counts" and method == "GET":
        blocked = user["blocked"] if user else set()
        shown = [c for c in COMMENTS if c["book"] == query.get("book") and c["chapter"] == query.get("chapter")
                 and c["userId"] not in blocked]
        paragraphs = {}
        for c in shown:
            if c["paragraph"] is not None:
                paragraphs[c["paragraph"]] = paragraphs.get(c["paragraph"], 0) + 1
        return 200, {"chapter": sum(1 for c in shown if c["paragraph"] is None), "paragraphs": paragraphs}
    if path == "/reports" and method == "POST":
        REPORTS.append(body)
        return 200, {}
    raise Refused(404, "not_found", "not found")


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

    def handle_any(self, method):
        host = (self.headers.get("Host") or "").split(":")[0]
        url = urlsplit(self.path)
        if host == "feed.example" and method == "GET" and url.path.startswith(FEED):
            body = feed_file(url.path[len(FEED):])
            if body is not None:
                return self.reply(200, body, "application/octet-stream")
        if host == "reader-api.example" and url.path.startswith(CIRCLE):
            length = int(self.headers.get("Content-Length") or 0)
            raw = self.rfile.read(length) if length else b""
            auth = self.headers.get("Authorization") or ""
            token = auth[len("Bearer "):] if auth.startswith("Bearer ") else None
            query = {k: v[0] for k, v in parse_qs(url.query).items()}
            try:
                body = json.loads(raw.decode("utf-8")) if raw else {}
                with LOCK:
                    status, reply = circle(method, url.path[len(CIRCLE):] or "/", query, body, token)
            except Refused as e:
                status, reply = e.status, {"error": {"message": e.message, "code": e.code}}
            except (ValueError, KeyError):
                status, reply = 400, {"error": {"message": "bad request", "code": "bad_request"}}
            return self.reply(status, json.dumps(reply, ensure_ascii=False).encode("utf-8"))
        self.reply(404, json.dumps({"error": {"message": "not found", "code": "not_found"}}).encode())

    def do_GET(self):
        self.handle_any("GET")

    def do_POST(self):
        self.handle_any("POST")

    def do_PATCH(self):
        self.handle_any("PATCH")

    def do_DELETE(self):
        self.handle_any("DELETE")

    def log_message(self, *args):
        pass


server = ThreadingHTTPServer((ADDRESS, PORT), Handler)
context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
context.load_cert_chain(os.path.join(RUN, "server.crt"), os.path.join(RUN, "server.key"))
server.socket = context.wrap_socket(server.socket, server_side=True)
server.serve_forever()
