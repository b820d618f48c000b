/*
 * Stand-in for the game's server, which is not rebuilt. Plain JDK, no dependency, no client code.
 * It listens on this machine only (the loopback address, a port from the command line) and speaks
 * the client's frames: command byte, u16 length, payload. The client's first frame is -27; the
 * answer carries the key (count byte, then the key bytes chained by XOR), and from then on every
 * byte each way is XORed with the rolling key, with separate read and write positions.
 * It keeps accounts, farms and shop stores in memory, answers the login and the farm and tool
 * requests, prints each request it decodes on one line, and each line typed on its input can send
 * the clients a message (type "help").
 *
 * Run: java server.GameServerStub <port>
 */
package server;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Runs one accept loop on a daemon thread and one thread per connection. Each Client peeks at its
 * first byte: a leading 'G' is handled as an HTTP GET for the event report, and anything else as
 * framed game traffic. Framed requests go through handle, which reads the payload fields named in
 * REQUESTS and passes them to answer; the replies are Frames pushed through the synchronized send,
 * which XORs each byte once sendKey has set keyed. The clients Vector, the accounts table and
 * eventOpen are shared by the accept, console and client threads, and login and ranking lock the
 * server while they touch accounts. Console broadcasts reach only clients that have been sent a
 * key, and the farm requests act only after a login, since they change the client's account.
 */
public final class GameServerStub implements Runnable {
    // client -> server: name and fields (b byte, s short, i int, z boolean, u UTF) of each request
    private static final String[] REQUESTS = new String[39];
    static {
        REQUESTS[1] = "login u:user u:password";
        REQUESTS[2] = "keepAlive";
        REQUESTS[3] = "chat u:text";
        REQUESTS[4] = "npc i:id";
        REQUESTS[5] = "request i:code";
        REQUESTS[6] = "move b:direction i:amount i:unit";
        REQUESTS[7] = "mode i:unit b:mode";
        REQUESTS[8] = "modeSwitch i:mode z:on";
        REQUESTS[9] = "text b:kind u:text";
        REQUESTS[10] = "selectTarget i:id";
        REQUESTS[11] = "slot i:slot";
        REQUESTS[12] = "kindRequest i:id b:kind i:value";
        REQUESTS[13] = "slotSend i:slot b:kind i:target b:data";
        REQUESTS[14] = "item i:item i:value";
        REQUESTS[15] = "trade i:first i:second";
        REQUESTS[16] = "batch i:delay b:kind i:value";
        REQUESTS[17] = "named b:type s:kind";
        REQUESTS[18] = "battle";
        REQUESTS[19] = "zone i:map i:zone";
        REQUESTS[20] = "action i:action i:value i:mode";
        REQUESTS[21] = "npcRequest i:player i:npc b:kind";
        REQUESTS[22] = "npcCommand i:player i:npc b:kind";
        REQUESTS[23] = "screen i:id i:type";
        REQUESTS[24] = "openScreen i:id i:argument";
        REQUESTS[25] = "code i:code";
        REQUESTS[26] = "emotion b:n";
        REQUESTS[27] = "autoAction b:n";
        REQUESTS[28] = "target i:id b:code";
        REQUESTS[29] = "use i:unit i:slot b:n";
        REQUESTS[30] = "harvestPlot i:farm i:plot";
        REQUESTS[31] = "buy i:item b:mode";
        REQUESTS[32] = "buyMany i:item b:count b:mode";
        REQUESTS[33] = "shortCode s:code";
        REQUESTS[34] = "harvestPen i:farm b:slot";
        REQUESTS[35] = "cell s:column b:row b:value";
        REQUESTS[36] = "care i:farm i:plot i:slot";
        REQUESTS[37] = "connect u:title u:text b:flag";
        REQUESTS[38] = "sessionRequest i:first i:second";
    }
    private static final int KEY = -27;
    // server -> client
    private static final int LOGIN_OK = 1;
    private static final int LOGIN_FAILED = 2;
    private static final int CHAT = 3;
    private static final int TEXT_LIST = 4;
    private static final int NPC_LIST = 5;
    private static final int SERVER_VALUES = 6;
    private static final int PLAYER_HP = 7;
    private static final int MAX_HP = 100;
    private static final int CATALOG = -37;
    private static final int INVENTORY = -16;
    private static final int STORAGE = -15;
    private static final int MAP = -11;
    private static final int LAND = 20;
    private static final int TILES = 21;
    private static final int PLOT = 49;
    private static final int STATE = 51;
    private static final int LAND_MODE = 4;
    private static final int LAND_DONE = 50;
    private static final int EVENT = 8;
    private static final int TEMPLATES = -41;
    private static final int FARM_MAP = 24;
    // the system lines the client's farm passes wait for (its Keywords)
    private static final String SYSTEM = "H\u1ec7 th\u1ed1ng";
    private static final String CARE_DONE = "Ch\u0103m s\u00f3c xong";
    private static final String HARVEST_DONE = "Thu ho\u1ea1ch xong";

    private final ServerSocket server;
    private final Vector clients = new Vector();
    private final Hashtable accounts = new Hashtable();
    private final Random random = new Random();
    // the event's HTTP side takes the client's reports while the event runs ("event end" ends it)
    private volatile boolean eventOpen = true;
    private int nextId = 1001;
    private int nextClient = 1;

    public GameServerStub(int port) throws IOException {
        this.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public int port() {
        return this.server.getLocalPort();
    }

    public void start() {
        Thread t = new Thread(this, "server-stand-in");
        t.setDaemon(true);
        t.start();
    }

    public void run() {
        while (!this.server.isClosed()) {
            try {
                Socket socket = this.server.accept();
                Client client = new Client(this, socket, this.nextClient++);
                this.clients.addElement(client);
                new Thread(client, "client-" + client.number).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.out.println("usage: java server.GameServerStub <port>");
            return;
        }
        GameServerStub stub = new GameServerStub(Integer.parseInt(args[0]));
        stub.start();
        log("stand-in server listening on port " + stub.port() + " (type help)");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            stub.command(line);
        }
    }

    static synchronized void log(String line) {
        System.out.println(line);
        System.out.flush();
    }

    /** One typed line: sends the clients a message. */
    public void command(String line) {
        line = line.trim();
        int space = line.indexOf(' ');
        String word = space < 0 ? line : line.substring(0, space);
        String rest = space < 0 ? "" : line.substring(space + 1).trim();
        try {
            if (word.equals("chat")) {
                int s = rest.indexOf(' ');
                broadcast(null, frame(CHAT).putUTF(rest.substring(0, s)).putUTF(rest.substring(s + 1)));
            } else if (word.equals("list")) {
                String[] parts = split(rest, '|');
                Frame f = frame(TEXT_LIST).putUTF(parts[0]).putByte(parts.length - 1);
                for (int i = 1; i < parts.length; i++) {
                    f.putUTF(parts[i]);
                }
                broadcast(null, f);
            } else if (word.equals("npcs")) {
                String[] parts = split(rest, ' ');
                Frame f = frame(NPC_LIST).putByte(parts.length);
                for (int i = 0; i < parts.length; i++) {
                    int c = parts[i].indexOf(':');
                    f.putInt(Integer.parseInt(parts[i].substring(0, c))).putUTF(parts[i].substring(c + 1));
                }
                broadcast(null, f);
            } else if (word.equals("values")) {
                String[] parts = split(rest, ' ');
                Frame f = frame(SERVER_VALUES).putByte(parts.length);
                for (int i = 0; i < parts.length; i++) {
                    int c = parts[i].indexOf('=');
                    f.putUTF(parts[i].substring(0, c)).putInt(Integer.parseInt(parts[i].substring(c + 1)));
                }
                broadcast(null, f);
            } else if (word.equals("grow")) {
                for (int i = 0; i < this.clients.size(); i++) {
                    Client c = (Client) this.clients.elementAt(i);
                    if (c.account != null) {
                        c.account.grow();
                        c.sendLand();
                    }
                }
            } else if (word.equals("land")) {
                for (int i = 0; i < this.clients.size(); i++) {
                    Client c = (Client) this.clients.elementAt(i);
                    if (c.account != null) {
                        c.sendLand();
                    }
                }
            } else if (word.equals("hp")) {
                for (int i = 0; i < this.clients.size(); i++) {
                    Client c = (Client) this.clients.elementAt(i);
                    if (c.account != null) {
                        c.account.hp = Integer.parseInt(rest);
                        c.send(frame(PLAYER_HP).putShort(c.account.hp).putShort(MAX_HP));
                    }
                }
            } else if (word.equals("event") && (rest.equals("end") || rest.equals("open"))) {
                this.eventOpen = rest.equals("open");
            } else if (word.equals("event")) {
                String[] parts = split(rest, ' ');
                Frame f = frame(EVENT).putBoolean(true).putByte(parts.length);
                for (int i = 0; i < parts.length; i++) {
                    int c = parts[i].indexOf(':');
                    f.putInt(Integer.parseInt(parts[i].substring(0, c))).putByte(Integer.parseInt(parts[i].substring(c + 1)));
                }
                broadcast(null, f);
            } else if (word.equals("map")) {
                broadcast(null, map(Integer.parseInt(rest)));
            } else if (word.equals("send")) {
                broadcast(null, generic(rest));
            } else if (word.length() > 0) {
                log("chat <nick> <text> | list <title>|<line>|... | npcs <id>:<name> ... | values <name>=<value> ..."
                        + " | land | grow | hp <n> | event <key>:<value> ... | event end|open | map <id> | send <command> [b:|s:|i:|z:|u:|x:]<value> ... (u: '_' = space, x: hex)");
                return;
            }
            log("sent: " + line);
        } catch (RuntimeException e) {
            log("bad line: " + line + " (" + e + ")");
        }
    }

    private static String[] split(String text, char sep) {
        Vector v = new Vector();
        int start = 0;
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || text.charAt(i) == sep) {
                if (i > start) {
                    v.addElement(text.substring(start, i));
                }
                start = i + 1;
            }
        }
        String[] out = new String[v.size()];
        v.copyInto(out);
        return out;
    }

    private static Frame generic(String spec) {
        StringTokenizer t = new StringTokenizer(spec);
        Frame f = frame(Integer.parseInt(t.nextToken()));
        while (t.hasMoreTokens()) {
            String field = t.nextToken();
            char type = field.charAt(0);
            String value = field.substring(2);
            if (type == 'b') {
                f.putByte(Integer.parseInt(value));
            } else if (type == 's') {
                f.putShort(Integer.parseInt(value));
            } else if (type == 'i') {
                f.putInt(Integer.parseInt(value));
            } else if (type == 'z') {
                f.putBoolean(value.equals("true") || value.equals("1"));
            } else if (type == 'u') {
                f.putUTF(value.replace('_', ' '));
            } else if (type == 'x') {
                for (int i = 0; i + 1 < value.length(); i += 2) {
                    f.putByte(Integer.parseInt(value.substring(i, i + 2), 16));
                }
            } else {
                throw new IllegalArgumentException(field);
            }
        }
        return f;
    }

    private void broadcast(Client from, Frame f) {
        for (int i = 0; i < this.clients.size(); i++) {
            Client c = (Client) this.clients.elementAt(i);
            if (c != from && c.keyed) {
                c.send(f);
            }
        }
    }

    static Frame frame(int command) {
        return new Frame(command);
    }

    static Frame map(int mapId) {
        return frame(MAP).putByte(0).putShort(mapId).putShort(120).putShort(160).putShort(20).putShort(20).putByte(0).putInt(0);
    }

    /** A frame being built: its command and payload. */
    static final class Frame {
        final int command;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(this.bytes);

        Frame(int command) {
            this.command = command;
        }

        Frame putByte(int v) {
            try { this.out.writeByte(v); } catch (IOException e) { throw new IllegalStateException(e); }
            return this;
        }

        Frame putShort(int v) {
            try { this.out.writeShort(v); } catch (IOException e) { throw new IllegalStateException(e); }
            return this;
        }

        Frame putInt(int v) {
            try { this.out.writeInt(v); } catch (IOException e) { throw new IllegalStateException(e); }
            return this;
        }

        Frame putBoolean(boolean v) {
            try { this.out.writeBoolean(v); } catch (IOException e) { throw new IllegalStateException(e); }
            return this;
        }

        Frame putUTF(String v) {
            try { this.out.writeUTF(v); } catch (IOException e) { throw new IllegalStateException(e); }
            return this;
        }
    }

    /** An account and its farm: plot stages, pens, and what it holds. */
    static final class Account {
        final int id;
        final String name;
        final String password;
        final byte[] plots = {5, 5, 5, 3, 2, 1, 0, 0, 5, 4, 0, 0};
        final byte[] pens = {50, 52, 54, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        final Hashtable inventory = new Hashtable();
        final Hashtable storage = new Hashtable();
        int harvested;
        int hp = MAX_HP;
        // care level of each plot (100 = cared for) and growth of each pen, percent
        final int[] levels = new int[12];
        final int[] penGrowth = new int[13];

        Account(int id, String name, String password) {
            this.id = id;
            this.name = name;
            this.password = password;
            for (int i = 0; i < this.levels.length; i++) {
                this.levels[i] = this.plots[i] > 0 ? 50 : 0;
            }
            for (int i = 0; i < this.pens.length; i++) {
                this.penGrowth[i] = this.pens[i] != 0 ? 100 : 0;
            }
        }

        /** Time passes: every plot is ripe and wants care, every pen is grown. */
        void grow() {
            for (int i = 0; i < this.plots.length; i++) {
                this.plots[i] = 5;
                this.levels[i] = 50;
            }
            for (int i = 0; i < this.pens.length; i++) {
                this.penGrowth[i] = this.pens[i] != 0 ? 100 : 0;
            }
        }
    }

    // the shop's crops (id, name, seconds to grow) and goods (id, name, price xu, price luong)
    private static final Object[][] CROPS = {{Integer.valueOf(1), "C\u00e0 r\u1ed1t", Integer.valueOf(3600)},
            {Integer.valueOf(2), "B\u1eafp c\u1ea3i", Integer.valueOf(7200)}, {Integer.valueOf(3), "D\u00e2u t\u00e2y", Integer.valueOf(10800)}};
    private static final Object[][] GOODS = {{Integer.valueOf(101), "Ph\u00e2n b\u00f3n", Integer.valueOf(50), Integer.valueOf(0)},
            {Integer.valueOf(102), "Th\u1ee9c \u0103n", Integer.valueOf(30), Integer.valueOf(0)}, {Integer.valueOf(103), "Thu\u1ed1c", Integer.valueOf(0), Integer.valueOf(2)}};

    static String goodName(int id) {
        for (int i = 0; i < CROPS.length + GOODS.length; i++) {
            Object[] entry = i < CROPS.length ? CROPS[i] : GOODS[i - CROPS.length];
            if (((Integer) entry[0]).intValue() == id) {
                return (String) entry[1];
            }
        }
        return "#" + id;
    }

    synchronized Account login(String name, String password) {
        Account a = (Account) this.accounts.get(name);
        if (a == null) {
            a = new Account(this.nextId++, name, password);
            this.accounts.put(name, a);
        }
        return a.password.equals(password) ? a : null;
    }

    /** The accounts ranked by their harvests, as list lines. */
    synchronized Vector ranking() {
        Vector sorted = new Vector();
        for (java.util.Enumeration e = this.accounts.elements(); e.hasMoreElements(); ) {
            Account a = (Account) e.nextElement();
            int at = 0;
            while (at < sorted.size() && ((Account) sorted.elementAt(at)).harvested >= a.harvested) {
                at++;
            }
            sorted.insertElementAt(a, at);
        }
        Vector lines = new Vector();
        for (int i = 0; i < sorted.size() && i < 10; i++) {
            Account a = (Account) sorted.elementAt(i);
            lines.addElement((i + 1) + ". " + a.name + " - " + a.harvested);
        }
        return lines;
    }

    /** One connection: its key state and the account it logged in with. */
    static final class Client implements Runnable {
        private final GameServerStub owner;
        private final Socket socket;
        final int number;
        private DataInputStream in;
        private OutputStream out;
        private byte[] key;
        private int readPos;
        private int writePos;
        volatile boolean keyed;
        Account account;

        Client(GameServerStub owner, Socket socket, int number) {
            this.owner = owner;
            this.socket = socket;
            this.number = number;
        }

        void close() {
            try {
                this.socket.close();
            } catch (IOException e) {
            }
        }

        private int readByte() throws IOException {
            byte b = this.in.readByte();
            if (!this.keyed) {
                return b;
            }
            byte r = (byte) (this.key[this.readPos++] ^ b);
            if (this.readPos >= this.key.length) {
                this.readPos %= this.key.length;
            }
            return r;
        }

        private byte encode(byte b) {
            if (!this.keyed) {
                return b;
            }
            byte r = (byte) (this.key[this.writePos++] ^ b);
            if (this.writePos >= this.key.length) {
                this.writePos %= this.key.length;
            }
            return r;
        }

        synchronized void send(Frame f) {
            byte[] payload = f.bytes.toByteArray();
            byte[] frame = new byte[3 + payload.length];
            frame[0] = encode((byte) f.command);
            frame[1] = encode((byte) (payload.length >> 8));
            frame[2] = encode((byte) payload.length);
            for (int i = 0; i < payload.length; i++) {
                frame[3 + i] = encode(payload[i]);
            }
            try {
                this.out.write(frame);
                this.out.flush();
            } catch (IOException e) {
                close();
            }
        }

        public void run() {
            String who = "client#" + this.number;
            try {
                this.in = new DataInputStream(new java.io.BufferedInputStream(this.socket.getInputStream()));
                this.out = this.socket.getOutputStream();
                this.in.mark(1);
                if (this.in.read() == 'G') {
                    http(who);
                    return;
                }
                this.in.reset();
                log(who + " connected");
                while (true) {
                    int command = (byte) readByte();
                    int length = (readByte() & 0xff) << 8 | (readByte() & 0xff);
                    byte[] payload = new byte[length];
                    for (int i = 0; i < length; i++) {
                        payload[i] = (byte) readByte();
                    }
                    handle(who, command, new DataInputStream(new java.io.ByteArrayInputStream(payload)), length);
                }
            } catch (IOException e) {
                log(who + " disconnected");
            } finally {
                this.owner.clients.removeElement(this);
                close();
            }
        }

        private void handle(String who, int command, DataInputStream p, int length) throws IOException {
            if (command == KEY) {
                log(who + " key request");
                sendKey();
                return;
            }
            String spec = command > 0 && command < REQUESTS.length ? REQUESTS[command] : null;
            if (spec == null) {
                log(who + " unknown command " + command + " (" + length + " bytes)");
                return;
            }
            StringTokenizer t = new StringTokenizer(spec);
            StringBuffer line = new StringBuffer(who).append(' ').append(t.nextToken());
            Vector values = new Vector();
            while (t.hasMoreTokens()) {
                String field = t.nextToken();
                char type = field.charAt(0);
                Object value;
                if (type == 'b') {
                    value = Integer.valueOf(p.readByte());
                } else if (type == 's') {
                    value = Integer.valueOf(p.readShort());
                } else if (type == 'i') {
                    value = Integer.valueOf(p.readInt());
                } else if (type == 'z') {
                    value = p.readBoolean() ? Boolean.TRUE : Boolean.FALSE;
                } else {
                    value = p.readUTF();
                }
                values.addElement(value);
                line.append(' ').append(field.substring(2)).append('=').append(value);
            }
            log(line.toString());
            answer(command, values);
        }

        private static int intAt(Vector v, int i) {
            return ((Integer) v.elementAt(i)).intValue();
        }

        private void sendKey() {
            byte[] k = new byte[8];
            this.owner.random.nextBytes(k);
            Frame f = frame(KEY).putByte(k.length);
            for (int i = 0; i < k.length; i++) {
                f.putByte(i == 0 ? k[0] : k[i] ^ k[i - 1]);
            }
            send(f);
            this.key = k;
            this.readPos = 0;
            this.writePos = 0;
            this.keyed = true;
        }

        private void answer(int command, Vector v) {
            Account a = this.account;
            switch (command) {
                case 1: {
                    String user = (String) v.elementAt(0);
                    String password = (String) v.elementAt(1);
                    Account logged = user.length() == 0 || password.length() == 0 ? null : this.owner.login(user, password);
                    if (logged == null) {
                        send(frame(LOGIN_FAILED).putUTF("Sai t\u00e0i kho\u1ea3n ho\u1eb7c m\u1eadt kh\u1ea9u"));
                        return;
                    }
                    this.account = logged;
                    send(frame(LOGIN_OK).putInt(logged.id).putUTF(logged.name));
                    sendCatalog();
                    sendTemplates();
                    sendItems(INVENTORY, logged.inventory);
                    sendItems(STORAGE, logged.storage);
                    send(map(FARM_MAP));
                    sendLand();
                    send(frame(PLAYER_HP).putShort(logged.hp).putShort(MAX_HP));
                    return;
                }
                case 3:
                    if (a != null) {
                        this.owner.broadcast(this, frame(CHAT).putUTF(a.name).putUTF((String) v.elementAt(0)));
                    }
                    return;
                case 4: {
                    int id = intAt(v, 0);
                    if (id >= 1 && id <= 3) {
                        Vector lines = this.owner.ranking();
                        Frame f = frame(TEXT_LIST).putUTF("Top " + id).putByte(lines.size() + 1).putUTF("0Top " + id);
                        for (int i = 0; i < lines.size(); i++) {
                            f.putUTF((String) lines.elementAt(i));
                        }
                        send(f);
                    } else {
                        send(map(id % 1000));
                    }
                    return;
                }
                case 5:
                    if (intAt(v, 0) == 10 && a != null) {
                        send(map(FARM_MAP));
                        sendLand();
                    }
                    return;
                case 19:
                    send(map(intAt(v, 0)));
                    return;
                case 29:
                    // a potion or bread gives back 30 HP
                    if (a != null) {
                        a.hp = Math.min(MAX_HP, a.hp + 30);
                        send(frame(PLAYER_HP).putShort(a.hp).putShort(MAX_HP));
                    }
                    return;
                case 30: {
                    if (a == null || intAt(v, 0) != a.id || intAt(v, 1) < 0 || intAt(v, 1) >= a.plots.length) {
                        return;
                    }
                    int plot = intAt(v, 1);
                    boolean ripe = a.plots[plot] == 5;
                    if (ripe) {
                        a.plots[plot] = 0;
                        a.levels[plot] = 0;
                        a.harvested++;
                        add(a.inventory, 1, 1);
                        sendItems(INVENTORY, a.inventory);
                    }
                    send(land(PLOT).putInt(plot).putInt(a.plots[plot]).putBoolean(false));
                    if (ripe) {
                        send(frame(CHAT).putUTF(SYSTEM).putUTF(HARVEST_DONE));
                    }
                    return;
                }
                case 36: {
                    if (a == null || intAt(v, 0) != a.id || intAt(v, 1) < 0 || intAt(v, 1) >= a.plots.length) {
                        return;
                    }
                    int plot = intAt(v, 1);
                    // slot 1 is care; other slots put a stored item there (only printed)
                    if (intAt(v, 2) == 1 && a.plots[plot] > 0 && a.plots[plot] <= 5) {
                        a.levels[plot] = 100;
                        send(land(STATE).putInt(plot).putByte(1).putInt(100).putInt(a.plots[plot] * 720));
                        send(frame(CHAT).putUTF(SYSTEM).putUTF(CARE_DONE));
                    }
                    return;
                }
                case 34:
                    if (a != null && intAt(v, 0) == a.id && intAt(v, 1) >= 0 && intAt(v, 1) < 13 && a.penGrowth[intAt(v, 1)] >= 95) {
                        a.harvested++;
                        a.penGrowth[intAt(v, 1)] = 0;
                        add(a.inventory, 50 + intAt(v, 1), 1);
                        send(land(STATE).putInt(intAt(v, 1)).putByte(2).putInt(0).putInt(0));
                        sendItems(INVENTORY, a.inventory);
                        send(frame(CHAT).putUTF(SYSTEM).putUTF(HARVEST_DONE));
                    }
                    return;
                case 35: {
                    // a sale from the inventory: column = item, row = amount
                    Integer item = Integer.valueOf(intAt(v, 0));
                    if (a != null && a.inventory.get(item) != null) {
                        add(a.inventory, intAt(v, 0), -(intAt(v, 1) & 0xff));
                        if (((Integer) a.inventory.get(item)).intValue() <= 0) {
                            a.inventory.remove(item);
                        }
                        sendItems(INVENTORY, a.inventory);
                    }
                    return;
                }
                case 31:
                case 32:
                    if (a != null) {
                        add(a.storage, intAt(v, 0), command == 31 ? 1 : intAt(v, 1));
                        sendItems(STORAGE, a.storage);
                    }
                    return;
                default:
            }
        }

        private static void add(Hashtable items, int id, int amount) {
            Integer key = Integer.valueOf(id);
            Integer had = (Integer) items.get(key);
            items.put(key, Integer.valueOf((had == null ? 0 : had.intValue()) + amount));
        }

        /** A land message: the land mode and status 0, then its fields. */
        private static Frame land(int command) {
            return frame(command).putByte(LAND_MODE).putByte(0);
        }

        void sendLand() {
            Account a = this.account;
            Frame pens = land(LAND).putByte(0);
            for (int i = 0; i < 13; i++) {
                pens.putByte(a.pens[i]);
            }
            send(pens.putInt(a.id));
            Frame tiles = land(TILES).putInt(a.id).putByte(a.plots.length);
            for (int i = 0; i < a.plots.length; i++) {
                tiles.putByte(a.plots[i]);
            }
            send(tiles.putInt(1));
            for (int i = 0; i < a.plots.length; i++) {
                if (a.plots[i] > 0) {
                    send(land(STATE).putInt(i).putByte(1).putInt(a.levels[i]).putInt(a.plots[i] * 720));
                }
            }
            for (int i = 0; i < 13; i++) {
                if (a.pens[i] != 0) {
                    send(land(STATE).putInt(i).putByte(2).putInt(a.penGrowth[i]).putInt(a.penGrowth[i] * 72));
                }
            }
            send(land(LAND_DONE));
        }

        /** An HTTP GET on the game port (the event sender's report): ok while the event runs, fail after; 404 elsewhere. */
        private void http(String who) throws IOException {
            BufferedReader r = new BufferedReader(new InputStreamReader(this.in, "ISO-8859-1"));
            String request = "G" + r.readLine();
            for (String header = r.readLine(); header != null && header.length() > 0; header = r.readLine()) {
            }
            log(who + " http " + request);
            boolean event = request.startsWith("GET /event?");
            byte[] body = (event ? (this.owner.eventOpen ? "ok" : "fail") : "not found").getBytes("ISO-8859-1");
            this.out.write(((event ? "HTTP/1.0 200 OK" : "HTTP/1.0 404 Not Found") + "\r\nContent-Type: text/plain\r\nContent-Length: "
                    + body.length + "\r\nConnection: close\r\n\r\n").getBytes("ISO-8859-1"));
            this.out.write(body);
            this.out.flush();
        }

        /** -41: the unit templates (the battle setup picks its party of levels 10, 20 and 50 from them, by side; 50..56, of no side, stand in the pens). */
        private void sendTemplates() {
            int[][] units = {{2001, 10, 1}, {2002, 10, 2}, {2003, 20, 1}, {2004, 20, 2}, {2005, 50, 1}, {2006, 50, 2},
                    {50, 1, 0}, {52, 1, 0}, {54, 1, 0}, {56, 1, 0}};
            Frame f = frame(TEMPLATES).putShort(units.length);
            for (int i = 0; i < units.length; i++) {
                f.putInt(units[i][0]).putByte(1).putShort(units[i][1]).putByte(units[i][2]).putInt(units[i][0]).putUTF(units[i][2] == 0 ? "Con " + units[i][0] : "Lv" + units[i][1] + (units[i][2] == 1 ? " A" : " B"))
                        .putUTF("").putShort(-1).putInt(0).putByte(0);
            }
            send(f);
        }

        private void sendCatalog() {
            Frame f = frame(CATALOG).putShort(CROPS.length);
            for (int i = 0; i < CROPS.length; i++) {
                int id = ((Integer) CROPS[i][0]).intValue();
                f.putInt(id).putInt(id).putUTF((String) CROPS[i][1]).putShort(1).putInt(0).putInt(0).putUTF("").putShort(-1).putInt(((Integer) CROPS[i][2]).intValue()).putShort(id);
            }
            f.putShort(GOODS.length);
            for (int i = 0; i < GOODS.length; i++) {
                f.putInt(((Integer) GOODS[i][0]).intValue()).putShort(-1).putUTF((String) GOODS[i][1]).putInt(1)
                        .putInt(((Integer) GOODS[i][2]).intValue()).putInt(((Integer) GOODS[i][3]).intValue()).putUTF("");
            }
            // the goods are also item types (category 1), sold in bulk at the same prices
            f.putShort(GOODS.length);
            for (int i = 0; i < GOODS.length; i++) {
                f.putShort(((Integer) GOODS[i][0]).intValue()).putShort(-1).putUTF((String) GOODS[i][1])
                        .putShort(((Integer) GOODS[i][2]).intValue()).putShort(((Integer) GOODS[i][3]).intValue()).putByte(1).putBoolean(true);
            }
            send(f);
        }

        private void sendItems(int command, Hashtable items) {
            Frame f = frame(command).putShort(items.size());
            int slot = 0;
            for (java.util.Enumeration e = items.keys(); e.hasMoreElements(); slot++) {
                Integer id = (Integer) e.nextElement();
                f.putShort(id.intValue()).putByte(slot).putInt(((Integer) items.get(id)).intValue()).putUTF(goodName(id.intValue())).putByte(0).putShort(-1);
            }
            send(f);
        }
    }
}
