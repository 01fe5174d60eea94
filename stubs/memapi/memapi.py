# Stand-in for the meme REST API: on 127.0.0.1, GET /mems?lang=xx lists each file of <dir>/xx/
# but .png and .txt (title from the .txt of that name, image its .png), and GET /xx/<file> serves it.
import json, os, sys
from functools import partial
from http.server import SimpleHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, urlsplit

port, root = int(sys.argv[1]), os.path.abspath(sys.argv[2])


class Handler(SimpleHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        if url.path != '/mems':
            return super().do_GET()
        lang = os.path.basename(parse_qs(url.query).get('lang', ['en'])[0])
        folder = os.path.join(root, lang)
        base = 'http://127.0.0.1:%d/%s/' % (port, quote(lang))
        mems = []
        for name in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
            stem, ext = os.path.splitext(name)
            if ext in ('.png', '.txt'):
                continue
            title = os.path.join(folder, stem + '.txt')
            mems.append({'title': open(title, encoding='utf-8').read().strip() if os.path.exists(title) else stem,
                         'urlImage': base + quote(stem + '.png'), 'urlFile': base + quote(name)})
        body = json.dumps(mems, ensure_ascii=False).encode()
        self.send_response(200)
        self.end_headers()
        self.wfile.write(body)


ThreadingHTTPServer(('127.0.0.1', port), partial(Handler, directory=root)).serve_forever()
