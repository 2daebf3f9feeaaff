"""Stand-in novel site for the book-source engine's tests (not the app's code).

Serves, from books.json beside this file: a JSON search API (/api/search?key=), book pages
(/book/<id>), tables of contents over two pages (/book/<id>/toc, ?page=2) and chapters over two
pages (/book/<id>/<n>, /book/<id>/<n>_2), and the site's book source itself (/source.json, for an
import from a URL). Each chapter page carries a line the source's replace rule
removes; /big5/search lists the search's books as a page in Big5 that only its Content-Type names; /challenge answers like a site asking for a human check until the request carries the
cookie human_check=passed (which the check's page would set), then with book 1's first chapter. Run by stubs/hosts.sh inside
the test host's network namespace: server.py ADDRESS PORT.
"""
import html
import json
import os
import re
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "books.json"), encoding="utf-8") as f:
    BOOKS = {b["id"]: b for b in json.load(f)["books"]}

NOTICE = "<p>（本站首發，請勿轉載）</p>"


def page(title, body):
    return (f'<!DOCTYPE html><html><head><meta charset="utf-8"><title>{html.escape(title)}</title></head>'
            f"<body>{body}</body></html>")


def search(key):
    found = [b for b in BOOKS.values() if key and (key in b["name"] or key in b["author"])]
    return {"code": 0, "data": [{"name": b["name"], "author": b["author"], "url": f"/book/{b['id']}",
                                 "cover": f"/cover/{b['id']}.jpg", "intro": b["intro"], "tags": b["tags"]}
                                for b in found]}


def book_page(b):
    last = b["chapters"][-1]["title"]
    intro = "".join(f"<p>{html.escape(line)}</p>" for line in b["intro"].split("\n"))
    return page(b["name"], f'<div class="book"><h1 class="name">{html.escape(b["name"])}</h1>'
                f'<div class="meta"><span class="author">{html.escape(b["author"])}</span>'
                f'<span class="kind">{html.escape(" ".join(b["tags"]))}</span>'
                f'<span class="words">{html.escape(b["words"])}</span></div>'
                f'<div class="intro">{intro}</div>'
                f'<p class="latest">最新：<a href="/book/{b["id"]}/{len(b["chapters"])}">{html.escape(last)}</a></p>'
                f'<a class="toc" href="/book/{b["id"]}/toc">目錄</a></div>')


def toc_page(b, n):
    chapters = list(enumerate(b["chapters"], 1))
    half = (len(chapters) + 1) // 2
    shown = chapters[:half] if n == 1 else chapters[half:]
    items = "".join(f'<li><a href="/book/{b["id"]}/{i}">{html.escape(c["title"])}</a></li>' for i, c in shown)
    more = f'<a class="next" href="/book/{b["id"]}/toc?page=2">下一頁</a>' if n == 1 and half < len(chapters) else ""
    return page(b["name"] + " 目錄", f'<ul class="chapters">{items}</ul>{more}')


def chapter_page(b, i, part):
    c = b["chapters"][i - 1]
    half = (len(c["paragraphs"]) + 1) // 2
    lines = c["paragraphs"][:half] if part == 1 else c["paragraphs"][half:]
    text = "".join(f"<p>{html.escape(line)}</p>" for line in lines)
    if part == 1:
        nav = f'<a class="next-page" href="/book/{b["id"]}/{i}_2">下一頁</a>'
    elif i < len(b["chapters"]):
        nav = f'<a class="next-chapter" href="/book/{b["id"]}/{i + 1}">下一章</a>'
    else:
        nav = ""
    return page(c["title"], f'<h1>{html.escape(c["title"])}</h1><div id="content">{text}{NOTICE}</div>{nav}')


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        query = parse_qs(url.query)
        m = re.fullmatch(r"/book/(\d+)(?:/(toc|\d+)(_2)?)?", url.path)
        b = BOOKS.get(int(m.group(1))) if m else None
        if url.path == "/api/search":
            self.send(200, json.dumps(search(query.get("key", [""])[0]), ensure_ascii=False), "application/json")
        elif url.path == "/big5/search":
            items = "".join(f'<li><a href="{h["url"]}">{html.escape(h["name"])}</a></li>'
                            for h in search(query.get("key", [""])[0])["data"])
            self.send(200, f"<html><body><ul>{items}</ul></body></html>", charset="big5")
        elif url.path == "/source.json":
            with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "source.json"), encoding="utf-8") as f:
                self.send(200, f.read(), "application/json")
        elif url.path == "/challenge" and "human_check=passed" in self.headers.get("Cookie", ""):
            self.send(200, chapter_page(BOOKS[1], 1, 1))
        elif url.path == "/challenge":
            self.send(503, page("Just a moment...", "<p>Checking your browser</p>"))
        elif b and m.group(2) is None:
            self.send(200, book_page(b))
        elif b and m.group(2) == "toc" and not m.group(3):
            self.send(200, toc_page(b, int(query.get("page", ["1"])[0])))
        elif b and m.group(2) and m.group(2).isdigit() and 1 <= int(m.group(2)) <= len(b["chapters"]):
            self.send(200, chapter_page(b, int(m.group(2)), 2 if m.group(3) else 1))
        else:
            self.send(404, page("404", "<p>not found</p>"))

    def send(self, status, text, kind="text/html", charset="utf-8"):
        data = text.encode(charset)
        self.send_response(status)
        self.send_header("Content-Type", f"{kind}; charset={charset}")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    ThreadingHTTPServer((sys.argv[1], int(sys.argv[2])), Handler).serve_forever()
