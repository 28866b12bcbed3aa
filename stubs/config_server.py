#!/usr/bin/env python3
"""Stand-in for the self-hosted ad config server that HDUtils.requestSelfAdData asks.

GET /self_ad?app_id=..&channel=..&version=.. answers the values that config_data.json holds for
"app_id/channel/version", and 404 for an entry it doesn't hold.
Usage: python3 stubs/config_server.py [command ...]
With a command, it serves while the command runs and exits with its status; else until stopped.
"""
import json
import os
import subprocess
import sys
import threading
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

PORT = 8765
with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "config_data.json")) as f:
    DATA = json.load(f)


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        query = parse_qs(url.query)
        key = "/".join(query.get(name, [""])[0] for name in ("app_id", "channel", "version"))
        values = DATA.get(key) if url.path == "/self_ad" else None
        body = json.dumps(values if values is not None else {"error": "unknown app: " + key}).encode()
        self.send_response(200 if values is not None else 404)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


server = HTTPServer(("127.0.0.1", PORT), Handler)
if len(sys.argv) > 1:
    threading.Thread(target=server.serve_forever, daemon=True).start()
    sys.exit(subprocess.call(sys.argv[1:]))
print("config server on port %d" % PORT, flush=True)
server.serve_forever()
