"""Stand-in for the WeiXiao campus platform and the DingTalk robot server, on 127.0.0.1:18080.
WeiXiao: POST /weixiao/user/info, /weixiao/notice/send (users from users.json); DingTalk: POST /robot/send;
GET /received lists the notices and messages kept. Answers are JSON {"errcode", "errmsg", "data"}."""
import json
import os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

APP_KEY, APP_SECRET, ROBOT_TOKEN = "alumni-app", "alumni-app-secret", "alumni-robot-token"
with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "users.json"), encoding="utf-8") as f:
    USERS = {user["card_number"]: user for user in json.load(f)}
received = {"notices": [], "messages": []}


def weixiao(path, body):
    if (body.get("app_key"), body.get("app_secret")) != (APP_KEY, APP_SECRET):
        return 40001, "app_key 或 app_secret 无效", None
    if path == "/weixiao/user/info":
        user = USERS.get(body.get("card_number"))
        return (0, "ok", user) if user else (40404, "用户不存在", None)
    cards = body.get("card_numbers") or []
    if path != "/weixiao/notice/send" or not cards or any(card not in USERS for card in cards):
        return 40003, "接收人无效", None
    received["notices"].append(body)
    return 0, "ok", None


def robot(query, body):
    if query.get("access_token") != [ROBOT_TOKEN]:
        return 300001, "token is not exist", None
    msgtype = body.get("msgtype")
    if msgtype not in ("text", "link", "markdown", "actionCard", "feedCard") or not isinstance(body.get(msgtype), dict):
        return 40035, "缺少参数 json", None
    received["messages"].append(body)
    return 0, "ok", None


class Handler(BaseHTTPRequestHandler):
    def answer(self, payload):
        data = json.dumps(payload, ensure_ascii=False).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        self.answer(received)

    def do_POST(self):
        url = urlparse(self.path)
        body = json.loads(self.rfile.read(int(self.headers.get("Content-Length") or 0)) or b"{}")
        if url.path == "/robot/send":
            errcode, errmsg, data = robot(parse_qs(url.query), body)
        else:
            errcode, errmsg, data = weixiao(url.path, body)
        self.answer({"errcode": errcode, "errmsg": errmsg, "data": data})


ThreadingHTTPServer(("127.0.0.1", 18080), Handler).serve_forever()
