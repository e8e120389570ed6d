/*
 * Stand-in for the exchange server the app talks to: POST {DOMAIN}appApi2.html?action=…, every parameter in the
 * query (a form body is read too), token = MD5(action + IMEI + "exchange.example"); a wrong token gets HTTP 403.
 * Plain JDK 17, all state in memory. Run: java stubs/server/exchange/ExchangeServer.java PORT (0 = any free port).
 * Rules where the app never tells:
 * - SMS and mail are printed on this console; a code is the last one sent to that phone or e-mail, used up once it
 *   has been accepted. Logged-in actions need the SMS code only when the account has a phone.
 * - A new account is funded once: 100000 CNY (shown as a recharge record) and 10 of each coin.
 * - The trade password is the login password.
 * - Orders fill at the resting order's price, best price first, then oldest; the buyer gets back what he froze above it.
 * - Market coin id 0 (asked before a coin is chosen) means the first coin.
 * - No Google authenticator: totpCode is ignored and isBindGoogle is false.
 */
package exchange;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.StringJoiner;
import java.util.TreeMap;

public class ExchangeServer {
    private static final String SALT = "exchange.example";
    private static final BigDecimal GRANT_CNY = new BigDecimal("100000"), GRANT_COIN = BigDecimal.TEN;
    private static final List<Coin> COINS = List.of(new Coin(1, "比特币", "BTC", "50000", "0.0005"),
            new Coin(2, "以太坊", "ETH", "3000", "0.01"), new Coin(3, "莱特币", "LTC", "300", "0.01"));
    private static final List<String> BANKS = List.of("中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "招商银行");
    private static final String[][] AGENTS = {{"充值代理一", "800001"}, {"充值代理二", "800002"}};
    private static final String[] NEWS = {"交易所上线公告", "充值与提现说明", "交易手续费调整通知"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE = 20;

    record Coin(int id, String cnName, String name, String startPrice, String fee) {}

    record Trade(int symbol, BigDecimal price, BigDecimal qty, long time) {}

    record Address(int id, int coinId, String address, String remark) {}

    record Card(int id, String account, String bankName, String address) {}

    static class User {
        int fid;
        String phone, email, password;
        final Map<Integer, BigDecimal[]> balances = new HashMap<>(); // coin id (0 = CNY) -> {available, frozen}
        final Map<Integer, String> deposit = new HashMap<>();
        final List<Address> addresses = new ArrayList<>();
        final List<Card> cards = new ArrayList<>();
        final List<Object> recharges = new ArrayList<>();
    }

    static class Order {
        int fid, symbol, side, status = 1; // side 0 buy, 1 sell; status 1 open, 2 part filled, 3 filled, 4 cancelled
        User user;
        BigDecimal price, count, filled = BigDecimal.ZERO, filledValue = BigDecimal.ZERO;
        long time;

        BigDecimal left() {
            return count.subtract(filled);
        }

        boolean open() {
            return status == 1 || status == 2;
        }
    }

    private final HttpServer http;
    private final Random random = new SecureRandom();
    private final Map<String, User> accounts = new HashMap<>(); // phone or e-mail -> user
    private final Map<String, User> sessions = new HashMap<>(); // loginToken -> user
    private final Map<String, String> codes = new HashMap<>();  // phone or e-mail -> last code sent
    private final Map<String, Integer> served = new HashMap<>(); // action -> requests answered
    private final List<Order> orders = new ArrayList<>();
    private final List<Trade> trades = new ArrayList<>();
    private int nextId = 1;
    private String androidVersion = "1.0";

    private ExchangeServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/appApi2.html", this::handle);
        http.start();
    }

    public static ExchangeServer start(int port) throws IOException {
        return new ExchangeServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code "sent" to this phone or e-mail, as printed on the console. */
    public synchronized String lastCode(String phoneOrEmail) {
        return codes.get(key(phoneOrEmail));
    }

    /** How many requests of this action the server has answered so far. */
    public synchronized int served(String action) {
        return served.getOrDefault(action, 0);
    }

    /** Publishes a new app release, which GetVersion then reports. */
    public synchronized void setAndroidVersion(String version) {
        androidVersion = version;
    }

    public static void main(String[] args) throws IOException {
        ExchangeServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("exchange server: http://127.0.0.1:" + server.port() + "/appApi2.html");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = params(ex);
            String action = p.getOrDefault("action", "");
            int status = 200;
            Object reply;
            if (!"POST".equals(ex.getRequestMethod())) {
                status = 405;
                reply = msg(1, "只接受POST");
            } else if (!md5(action + p.getOrDefault("IMEI", "") + SALT).equalsIgnoreCase(p.getOrDefault("token", ""))) {
                status = 403;
                reply = msg(1, "token错误");
            } else {
                try {
                    synchronized (this) {
                        reply = dispatch(action, p, ex.getRequestHeaders().getFirst("Host"));
                    }
                } catch (NumberFormatException | ArithmeticException e) {
                    reply = msg(1, "参数错误");
                }
            }
            byte[] body = json(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    private Object dispatch(String action, Map<String, String> p, String host) {
        User u = sessions.get(p.getOrDefault("loginToken", ""));
        served.merge(action, 1, Integer::sum);
        return switch (action) {
            case "UserLogin" -> login(p);
            case "SendMessageCode" -> sendSms(p, u);
            case "SendMailCode" -> sendMail(p);
            case "UserRegister" -> register(p);
            case "FindLoginPassword" -> findPassword(p);
            case "ViewValidateIdentity" -> u == null ? msg(1, "请先登录")
                    : obj("code", 0, "value", "未实名认证", "fid", u.fid, "account", u.phone != null ? u.phone : u.email);
            case "NewGetMarketData" -> obj("list", COINS.stream().map(this::marketRow).toList());
            case "GetNews" -> news();
            case "GetVersion" -> obj("android_version", androidVersion, "android_downurl", "http://" + host + "/app.apk");
            case "BtcTradeSubmit" -> trade(p, u);
            case "NewGetMarketDepth" -> depth(p, u);
            case "CancelEntrust" -> cancel(p, u);
            case "GetEntrustInfo" -> entrusts(p, u);
            case "GetAccountInfo" -> account(u);
            case "GetWithdrawBankList" -> bankList();
            case "SetWithdrawCnyBankInfo" -> addCard(p, u);
            case "DeleteBankAddress" -> u == null ? msg(1, "请先登录")
                    : u.cards.removeIf(c -> c.id == num(p, "id")) ? msg(0, "删除成功") : msg(1, "银行卡不存在");
            case "GetWithdrawBtcAddress" -> withdrawAddresses(p, u);
            case "SetWithdrawBtcAddr" -> addAddress(p, u);
            case "DetelCoinAddress" -> u == null ? msg(1, "请先登录")
                    : u.addresses.removeIf(a -> a.id == num(p, "id")) ? msg(0, "删除成功") : msg(1, "地址不存在");
            case "WithDrawCny" -> withdrawCny(p, u);
            case "ProxyrechargeList" -> agents();
            case "NewGetCoinAddress" -> depositAddress(p, u);
            case "RechargeRecord" -> u == null ? obj("code", 1, "value", "请先登录", "list", List.of())
                    : obj("code", 0, "list", u.recharges);
            default -> msg(1, "未知的action：" + action);
        };
    }

    // ---------------------------------------------------------------- accounts

    private Object login(Map<String, String> p) {
        User u = accounts.get(key(p.get("email")));
        if (u == null) return msg(1, "账号不存在");
        if (!u.password.equals(p.get("password"))) return msg(1, "密码错误");
        return obj("code", 0, "value", "登录成功", "loginToken", newSession(u), "fid", u.fid,
                "isBindTelephone", u.phone != null, "isBindGoogle", false);
    }

    private Object sendSms(Map<String, String> p, User u) {
        String phone = key(p.get("phone")), type = p.getOrDefault("type", "");
        if (phone.isEmpty()) {
            if (u == null) return msg(1, "请先登录");
            if (u.phone == null) return msg(1, "未绑定手机");
            phone = u.phone;
        } else {
            String error = refused(phone, type, "12", "9");
            if (error != null) return msg(1, error);
        }
        System.out.println("[SMS to " + phone + "] 验证码 " + newCode(phone));
        return msg(0, "验证码已发送");
    }

    private Object sendMail(Map<String, String> p) {
        String email = key(p.get("email")), type = p.getOrDefault("type", "");
        String error = email.contains("@") ? refused(email, type, "3", "2") : "邮箱格式不正确";
        if (error != null) return obj("result", 1, "value", error);
        System.out.println("[mail to " + email + "] 验证码 " + newCode(email));
        return obj("result", 0, "value", "验证码已发送");
    }

    /** Why no code is sent to this phone or e-mail for this type (register or reset), or null. */
    private String refused(String target, String type, String forRegister, String forReset) {
        return type.equals(forRegister) ? (accounts.containsKey(target) ? "该账号已注册" : null)
                : type.equals(forReset) ? (accounts.containsKey(target) ? null : "该账号未注册") : "类型错误";
    }

    private Object register(Map<String, String> p) {
        String account = key(p.get("email")), type = p.getOrDefault("type", ""), password = p.getOrDefault("password", "");
        if (!type.equals("1") && !type.equals("2")) return msg(1, "类型错误");
        if (account.isEmpty() || accounts.containsKey(account)) return msg(1, "账号为空或已注册");
        if (password.length() < 6) return msg(1, "密码至少6位");
        if (!useCode(account, p.get("code"))) return msg(1, "验证码错误");
        User u = new User();
        u.fid = nextId++;
        u.password = password;
        if (type.equals("1")) u.phone = account;
        else u.email = account;
        accounts.put(account, u);
        balance(u, 0)[0] = GRANT_CNY;
        COINS.forEach(c -> balance(u, c.id)[0] = GRANT_COIN);
        u.recharges.add(obj("time", time(System.currentTimeMillis()), "amount", GRANT_CNY, "status", "已到账"));
        return obj("code", 0, "value", "注册成功", "loginToken", newSession(u), "fid", u.fid);
    }

    private Object findPassword(Map<String, String> p) {
        String account = key(p.get("email")), password = p.getOrDefault("newpassword", "");
        User u = accounts.get(account);
        if (u == null) return msg(1, "账号不存在");
        if (password.length() < 6) return msg(1, "密码至少6位");
        if (!useCode(account, p.get("code"))) return msg(1, "验证码错误");
        u.password = password;
        return msg(0, "密码已重置");
    }

    // ---------------------------------------------------------------- market and orders

    private Map<String, Object> marketRow(Coin c) {
        long since = System.currentTimeMillis() - 86_400_000L;
        BigDecimal last = price(c), open = new BigDecimal(c.startPrice), high = last, low = last, volume = BigDecimal.ZERO;
        for (Trade t : trades) {
            if (t.symbol != c.id) continue;
            if (t.time < since) {
                open = t.price;
                continue;
            }
            high = high.max(t.price);
            low = low.min(t.price);
            volume = volume.add(t.qty);
        }
        BigDecimal rate = last.subtract(open).multiply(BigDecimal.valueOf(100)).divide(open, 2, RoundingMode.HALF_UP);
        return obj("id", c.id, "cnName", c.cnName, "coinName", c.name, "logo", "", "currencySymbol", "¥",
                "latestDealPrice", last, "oneDayHighest", high, "oneDayLowest", low, "oneDayTotal", volume, "priceRaiseRate", rate);
    }

    private Object depth(Map<String, String> p, User u) {
        Coin c = market(p.get("id"));
        Object asset = null;
        if (u != null) {
            BigDecimal[] cny = balance(u, 0), coin = balance(u, c.id);
            asset = obj("rmb", obj("canBuy", cny[0].divide(price(c), 3, RoundingMode.DOWN), "total", cny[0], "frozen", cny[1]),
                    "coin", obj("canSell", coin[0], "total", coin[0]));
        }
        return obj("coinName", c.name, "asset", asset, "quotation", obj("latestDealPrice", price(c)),
                "sellDepth", levels(c.id, 1), "buyDepth", levels(c.id, 0));
    }

    private List<Object> levels(int symbol, int side) {
        TreeMap<BigDecimal, BigDecimal> levels = new TreeMap<>(side == 1 ? Comparator.<BigDecimal>naturalOrder() : Comparator.<BigDecimal>reverseOrder());
        for (Order o : orders)
            if (o.open() && o.symbol == symbol && o.side == side) levels.merge(o.price, o.left(), BigDecimal::add);
        List<Object> list = new ArrayList<>();
        levels.forEach((price, amount) -> list.add(obj("price", plain(price), "amount", plain(amount))));
        return list;
    }

    private Object trade(Map<String, String> p, User u) {
        if (u == null) return msg(1, "请先登录");
        Coin c = market(p.get("symbol"));
        int side = (int) num(p, "type");
        BigDecimal price = new BigDecimal(p.getOrDefault("tradeCnyPrice", "").trim());
        BigDecimal amount = new BigDecimal(p.getOrDefault("tradeAmount", "").trim());
        if (side != 0 && side != 1 || price.signum() <= 0 || amount.signum() <= 0) return msg(1, "请正确填写价格和数量");
        if (!u.password.equals(p.get("tradePwd"))) return msg(1, "交易密码错误");
        BigDecimal need = side == 0 ? price.multiply(amount) : amount;
        if (!freeze(balance(u, side == 0 ? 0 : c.id), need)) return msg(1, "余额不足");
        Order o = new Order();
        o.fid = nextId++;
        o.user = u;
        o.symbol = c.id;
        o.side = side;
        o.price = price;
        o.count = amount;
        o.time = System.currentTimeMillis();
        orders.add(o);
        match(o);
        return msg(0, "下单成功");
    }

    private void match(Order o) {
        List<Order> resting = orders.stream().filter(r -> r.open() && r.symbol == o.symbol && r.side != o.side
                        && (o.side == 0 ? r.price.compareTo(o.price) <= 0 : r.price.compareTo(o.price) >= 0))
                .sorted(Comparator.comparing((Order r) -> o.side == 0 ? r.price : r.price.negate()).thenComparingInt(r -> r.fid))
                .toList();
        for (Order r : resting) {
            if (o.left().signum() == 0) break;
            BigDecimal qty = o.left().min(r.left()), value = qty.multiply(r.price);
            Order buy = o.side == 0 ? o : r, sell = o.side == 0 ? r : o;
            BigDecimal[] buyerCny = balance(buy.user, 0), buyerCoin = balance(buy.user, o.symbol);
            BigDecimal[] sellerCny = balance(sell.user, 0), sellerCoin = balance(sell.user, o.symbol);
            BigDecimal frozen = qty.multiply(buy.price);
            buyerCny[1] = buyerCny[1].subtract(frozen);
            buyerCny[0] = buyerCny[0].add(frozen.subtract(value));
            buyerCoin[0] = buyerCoin[0].add(qty);
            sellerCoin[1] = sellerCoin[1].subtract(qty);
            sellerCny[0] = sellerCny[0].add(value);
            long now = System.currentTimeMillis();
            for (Order f : List.of(o, r)) {
                f.filled = f.filled.add(qty);
                f.filledValue = f.filledValue.add(value);
                f.status = f.left().signum() == 0 ? 3 : 2;
                f.time = now;
            }
            trades.add(new Trade(o.symbol, r.price, qty, now));
        }
    }

    private Object cancel(Map<String, String> p, User u) {
        if (u == null) return msg(1, "请先登录");
        long id = num(p, "id");
        Order o = orders.stream().filter(x -> x.fid == id && x.user == u && x.open()).findFirst().orElse(null);
        if (o == null) return msg(1, "订单不存在或已成交");
        BigDecimal[] b = balance(u, o.side == 0 ? 0 : o.symbol);
        BigDecimal rest = o.side == 0 ? o.left().multiply(o.price) : o.left();
        b[1] = b[1].subtract(rest);
        b[0] = b[0].add(rest);
        o.status = 4;
        o.time = System.currentTimeMillis();
        return msg(0, "撤单成功");
    }

    private Object entrusts(Map<String, String> p, User u) {
        if (u == null) return obj("result", false, "list", List.of());
        int symbol = market(p.get("symbol")).id;
        boolean openOnly = num(p, "type") == 0;
        long page = Math.max(1, num(p, "currentPage"));
        List<Object> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.user == u && o.symbol == symbol && (!openOnly || o.open()))
                list.add(obj("fid", o.fid, "title", o.side == 0 ? "限价买入" : "限价卖出", "flastUpdatTime", time(o.time),
                        "fprice", o.price, "fsuccessprice", o.filled.signum() == 0 ? BigDecimal.ZERO
                                : o.filledValue.divide(o.filled, 3, RoundingMode.HALF_UP),
                        "fcount", o.count, "fsuccessCount", o.filled, "fstatus", o.status));
        }
        int from = (int) Math.min(list.size(), (page - 1) * PAGE);
        return obj("result", true, "list", list.subList(from, Math.min(list.size(), from + PAGE)));
    }

    // ---------------------------------------------------------------- wallet

    private Object account(User u) {
        if (u == null) return msg(1, "请先登录");
        BigDecimal[] cny = balance(u, 0);
        BigDecimal total = cny[0].add(cny[1]);
        List<Object> coins = new ArrayList<>(List.of(obj("id", 0, "cnName", "人民币", "shortName", "CNY", "logo", "",
                "total", cny[0], "frozen", cny[1])));
        for (Coin c : COINS) {
            BigDecimal[] b = balance(u, c.id);
            total = total.add(b[0].add(b[1]).multiply(price(c)));
            coins.add(obj("id", c.id, "cnName", c.cnName, "shortName", c.name, "logo", "", "total", b[0], "frozen", b[1]));
        }
        List<Object> cards = u.cards.stream().map(c -> (Object) obj("id", c.id, "account", c.account,
                "bankName", c.bankName, "address", c.address)).toList();
        return obj("asset", obj("totalAsset", total, "tradeAccount", obj("coins", coins)), "bankCards", cards);
    }

    private Object bankList() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < BANKS.size(); i++) list.add(obj("id", i + 1, "name", BANKS.get(i)));
        return obj("list", list);
    }

    private Object addCard(Map<String, String> p, User u) {
        if (u == null) return msg(1, "请先登录");
        String account = p.getOrDefault("account", "").trim(), bank = p.getOrDefault("openBankType", "").trim();
        if (account.isEmpty()) return msg(1, "请填写银行卡号");
        String bankName = BANKS.contains(bank) ? bank
                : bank.matches("\\d+") && Integer.parseInt(bank) >= 1 && Integer.parseInt(bank) <= BANKS.size()
                ? BANKS.get(Integer.parseInt(bank) - 1) : null;
        if (bankName == null) return msg(1, "请选择银行");
        if (!smsOk(u, p)) return msg(1, "短信验证码错误");
        u.cards.add(new Card(nextId++, account, bankName, p.getOrDefault("address", "").trim()));
        return msg(0, "添加成功");
    }

    private Object withdrawCny(Map<String, String> p, User u) {
        if (u == null) return msg(1, "请先登录");
        BigDecimal amount = new BigDecimal(p.getOrDefault("withdrawBalance", "").trim());
        String bank = p.getOrDefault("withdrawBank", "").trim();
        if (amount.signum() <= 0) return msg(1, "请正确填写提现金额");
        if (u.cards.stream().noneMatch(c -> c.account.equals(bank) || String.valueOf(c.id).equals(bank)))
            return msg(1, "请选择银行卡");
        if (!u.password.equals(p.get("tradePwd"))) return msg(1, "交易密码错误");
        if (!smsOk(u, p)) return msg(1, "短信验证码错误");
        BigDecimal[] cny = balance(u, 0);
        if (cny[0].compareTo(amount) < 0) return msg(1, "余额不足");
        cny[0] = cny[0].subtract(amount);
        return msg(0, "提现申请已提交");
    }

    private Object withdrawAddresses(Map<String, String> p, User u) {
        Coin c = coin(p.get("coinId"));
        List<Object> fees = c == null ? List.of() : List.of(obj("fee", c.fee),
                obj("fee", plain(new BigDecimal(c.fee).multiply(BigDecimal.valueOf(2)))));
        if (u == null) return obj("result", false, "list", List.of(), "fee_list", fees);
        List<Object> list = u.addresses.stream().filter(a -> c != null && a.coinId == c.id)
                .map(a -> (Object) obj("id", a.id, "address", a.address, "remark", a.remark)).toList();
        return obj("result", true, "list", list, "fee_list", fees);
    }

    private Object addAddress(Map<String, String> p, User u) {
        if (u == null) return msg(1, "请先登录");
        Coin c = coin(p.get("symbol"));
        String address = p.getOrDefault("withdrawAddr", "").trim();
        if (c == null) return msg(1, "币种不存在");
        if (address.isEmpty()) return msg(1, "请填写提现地址");
        if (!smsOk(u, p)) return msg(1, "短信验证码错误");
        u.addresses.add(new Address(nextId++, c.id, address, p.getOrDefault("remark", "").trim()));
        return msg(0, "添加成功");
    }

    private Object depositAddress(Map<String, String> p, User u) {
        Coin c = coin(p.get("symbol"));
        if (u == null) return obj("code", -1, "msg", "请先登录", "result", false);
        if (c == null) return obj("code", -1, "msg", "币种不存在", "result", false);
        String address = u.deposit.computeIfAbsent(c.id, id -> HexFormat.of().formatHex(bytes(20)));
        return obj("code", 0, "result", true, "address", address);
    }

    private Object agents() {
        List<Object> list = new ArrayList<>();
        for (String[] a : AGENTS) list.add(obj("name", a[0], "qq", a[1]));
        return obj("result", true, "list", list);
    }

    private Object news() {
        List<Object> news = new ArrayList<>();
        for (int i = 0; i < NEWS.length; i++) news.add(obj("id", i + 1, "title", NEWS[i]));
        return obj("banners", List.of(obj("img", "")), "news", news);
    }

    // ---------------------------------------------------------------- helpers

    private Coin coin(String id) {
        return COINS.stream().filter(c -> String.valueOf(c.id).equals(id == null ? "" : id.trim())).findFirst().orElse(null);
    }

    private Coin market(String id) {
        Coin c = coin(id);
        return c != null ? c : COINS.get(0);
    }

    private BigDecimal price(Coin c) {
        for (int i = trades.size() - 1; i >= 0; i--) if (trades.get(i).symbol == c.id) return trades.get(i).price;
        return new BigDecimal(c.startPrice);
    }

    private BigDecimal[] balance(User u, int coin) {
        return u.balances.computeIfAbsent(coin, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
    }

    private static boolean freeze(BigDecimal[] b, BigDecimal amount) {
        if (b[0].compareTo(amount) < 0) return false;
        b[0] = b[0].subtract(amount);
        b[1] = b[1].add(amount);
        return true;
    }

    private boolean smsOk(User u, Map<String, String> p) {
        return u.phone == null || useCode(u.phone, p.get("phoneCode"));
    }

    private boolean useCode(String target, String code) {
        return code != null && codes.remove(target, code.trim());
    }

    private String newCode(String target) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(target, code);
        return code;
    }

    private String newSession(User u) {
        String token = HexFormat.of().formatHex(bytes(16));
        sessions.put(token, u);
        return token;
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static String key(String account) {
        return account == null ? "" : account.trim().toLowerCase();
    }

    private static long num(Map<String, String> p, String key) {
        return Long.parseLong(p.getOrDefault(key, "0").trim());
    }

    private static String time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(TIME);
    }

    private static Map<String, Object> msg(int code, String value) {
        return obj("code", code, "value", value);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String query : new String[]{ex.getRequestURI().getRawQuery(), body}) {
            if (query == null) continue;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    private static String md5(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String plain(BigDecimal d) {
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }

    /** A tiny JSON writer: maps, collections, strings, numbers, booleans and null. */
    static String json(Object v) {
        if (v == null) return "null";
        if (v instanceof Map<?, ?> m) {
            StringJoiner j = new StringJoiner(",", "{", "}");
            m.forEach((k, x) -> j.add(json(k.toString()) + ":" + json(x)));
            return j.toString();
        }
        if (v instanceof Collection<?> c) {
            StringJoiner j = new StringJoiner(",", "[", "]");
            c.forEach(x -> j.add(json(x)));
            return j.toString();
        }
        if (v instanceof BigDecimal d) return plain(d);
        if (v instanceof Number || v instanceof Boolean) return v.toString();
        StringBuilder s = new StringBuilder("\"");
        for (char ch : v.toString().toCharArray()) {
            if (ch == '"' || ch == '\\') s.append('\\').append(ch);
            else if (ch < 0x20) s.append(String.format("\\u%04x", (int) ch));
            else s.append(ch);
        }
        return s.append('"').toString();
    }
}
