/*
 * Stand-in for the native library BridgeEngineJava_lib (the bidding and play engine with its
 * rule loading, behind com.briteren.bridge.ai.BridgeCppAiWrapper and
 * com.briteren.android.bridge.BridgeRuleAssets), which can't be had. It keeps the state it is
 * given and makes plain legal choices from it: it opens 1 of its longest suit with 12+ points
 * when nobody has bid, else passes; it plays its lowest card of the led suit, or leads the lowest
 * card of its longest suit. Asked with no hand (the bidding assistant), it advises a call that fits
 * the auction and says in one line what a call means from the calls before it (opening, response,
 * overcall, double, pass: the suit, length and points its level implies). Trick counts come from
 * the double-dummy search of bridge_dd.h.
 *
 * Texts (card, card set, deal, seat, strain: see bridge_dd.h): a call is P X XX 1C..7NT, an
 * auction its calls joined with spaces; a contract "<bid> [X|XX] <seat>", "" when passed out.
 * A position (the AI's state) is "<dealer>;<deal>;<auction>;<cards played, in order>".
 * Natives: ab(rule, text) registers a rule file; i()/d(h) make/free an instance; so(h, options)
 * and gmm(h, metadata) are kept; cp(h, position) sets the position; cg(h, command) is
 * "def|<definition>" or "<call or card>|<position>|<note>" (sets the position, then makes the
 * move); lg(h, move) makes a call or plays a card; go(h) -> the position; x(h, request) answers
 * "<code>|<arguments>" (see answer() below); ggssi/ggps/gts give short summaries.
 */
#include <jni.h>
#include "bridge_dd.h"

#define MAX_CALLS 320
#define TEXT 4096

typedef struct {
    int dealer;
    cards_t deal[4];
    int calls[MAX_CALLS], ncalls;
    int play[52], nplay;
} position;

typedef struct {
    char options[TEXT], metadata[TEXT];
    int definitions;
    position pos;
    dd_solver *solver;
} engine;

static int rule_files, assets_given;

/* ---- calls: 0 P, 1 X, 2 XX, 3 + (level - 1) * 5 + strain ---- */

static int parse_call(const char *s) {
    while (*s == ' ') s++;
    if (!strncmp(s, "XX", 2) || !strncmp(s, "xx", 2)) return 2;
    if (*s == 'X' || *s == 'x') return 1;
    if (*s == 'P' || *s == 'p') return 0;
    if (*s >= '1' && *s <= '7') {
        int strain = parse_strain(s + 1);
        if (strain >= 0 && !(s[1] >= '0' && s[1] <= '9')) return 3 + (*s - '1') * 5 + strain;
    }
    return -1;
}

static const char *STRAIN_TEXT[] = {"C", "D", "H", "S", "NT"};

static void call_text(int call, char *out) {
    if (call < 3) strcpy(out, call == 0 ? "P" : call == 1 ? "X" : "XX");
    else sprintf(out, "%d%s", (call - 3) / 5 + 1, STRAIN_TEXT[(call - 3) % 5]);
}

static int parse_calls(const char *s, int *calls, int max) {
    int n = 0;
    while (s && *s && n < max) {
        while (*s == ' ') s++;
        if (!*s) break;
        int c = parse_call(s);
        if (c >= 0) calls[n++] = c;
        while (*s && *s != ' ') s++;
    }
    return n;
}

static int auction_done(const position *p) {
    return p->ncalls >= 4 && p->calls[p->ncalls - 1] == 0 && p->calls[p->ncalls - 2] == 0
            && p->calls[p->ncalls - 3] == 0;
}

/* Contract of a finished auction: returns the bid (-1 passed out), its declarer and doubling. */
static int contract_of(const position *p, int *declarer, int *doubling) {
    int dbl = 0;
    for (int i = p->ncalls - 1; i >= 0; i--) {
        int c = p->calls[i];
        if (c == 1 && !dbl) dbl = 1;
        if (c == 2) dbl = 2;
        if (c >= 3) {
            int side = (p->dealer + i) % 2;
            for (int j = 0; j < p->ncalls; j++) {
                if ((p->dealer + j) % 2 == side && p->calls[j] >= 3 && (p->calls[j] - 3) % 5 == (c - 3) % 5) {
                    *declarer = (p->dealer + j) % 4;
                    break;
                }
            }
            *doubling = dbl;
            return c;
        }
    }
    *declarer = -1;
    *doubling = 0;
    return -1;
}

/* "4S N", "4S X N", "4SXXS"; returns the bid or -1 (passed out / empty). */
static int parse_contract(const char *s, int *declarer, int *doubling) {
    *declarer = -1;
    *doubling = 0;
    while (s && *s == ' ') s++;
    if (!s || *s < '1' || *s > '7') return -1;
    int strain = parse_strain(s + 1);
    int bid = 3 + (*s - '1') * 5 + strain;
    s += strain == 4 ? (s[2] == 'T' ? 3 : 2) : 2;
    while (*s == ' ') s++;
    if (!strncmp(s, "XX", 2)) { *doubling = 2; s += 2; }
    else if (*s == 'X') { *doubling = 1; s++; }
    *declarer = parse_seat(s);
    return strain < 0 ? -1 : bid;
}

/* ---- the position ---- */

static void parse_position(const char *s, position *p) {
    char buf[TEXT], *f[4] = {"", "", "", ""};
    memset(p, 0, sizeof(*p));
    snprintf(buf, sizeof(buf), "%s", s ? s : "");
    int n = 0;
    f[n++] = buf;
    for (char *c = buf; *c && n < 4; c++) if (*c == ';') { *c = 0; f[n++] = c + 1; }
    p->dealer = parse_seat(f[0]) < 0 ? 0 : parse_seat(f[0]);
    parse_deal(f[1], p->deal);
    p->ncalls = parse_calls(f[2], p->calls, MAX_CALLS);
    p->nplay = parse_card_list(f[3], p->play, 52);
}

static void position_text(const position *p, char *out) {
    char buf[TEXT], t[8];
    sprintf(out, "%d;", p->dealer);
    deal_text(p->deal, buf);
    strcat(out, buf);
    strcat(out, ";");
    for (int i = 0; i < p->ncalls; i++) {
        call_text(p->calls[i], t);
        if (i) strcat(out, " ");
        strcat(out, t);
    }
    strcat(out, ";");
    for (int i = 0; i < p->nplay; i++) {
        if (i) strcat(out, " ");
        strcat(out, card_text(p->play[i], t));
    }
}

static int trump_of(const position *p, int *declarer) {
    int dbl, bid = contract_of(p, declarer, &dbl);
    return bid < 0 ? 4 : (bid - 3) % 5;
}

/* Seat to play, with the cards left in each hand and the cards of the trick in progress. */
static int play_state(const position *p, cards_t left[4], int *leader, int *k) {
    int declarer, trump = trump_of(p, &declarer);
    memcpy(left, p->deal, 4 * sizeof(cards_t));
    *leader = (declarer + 1) % 4;
    *k = 0;
    for (int i = 0; i < p->nplay; i++) {
        int seat = (*leader + *k) % 4;
        left[seat] &= ~((cards_t) 1 << p->play[i]);
        if (++*k == 4) {
            *leader = trick_winner(p->play + i - 3, 4, *leader, trump);
            *k = 0;
        }
    }
    return (*leader + *k) % 4;
}

/* ---- plain choices ---- */

static int longest_suit(cards_t h) {
    int best = 3;
    for (int s = 2; s >= 0; s--) if (popc(suit_cards(h, s)) > popc(suit_cards(h, best))) best = s;
    return best;
}

static int choose_call(const position *p) {
    int seat = (p->dealer + p->ncalls) % 4;
    for (int i = 0; i < p->ncalls; i++) if (p->calls[i] >= 3) return 0;
    if (high_card_points(p->deal[seat]) >= 12) return 3 + longest_suit(p->deal[seat]);
    return 0;
}

static int choose_card(const position *p) {
    cards_t left[4];
    int leader, k;
    int seat = play_state(p, left, &leader, &k);
    if (!left[seat]) return -1;
    cards_t legal = legal_cards(left[seat], k ? p->play[p->nplay - k] : -1);
    if (!k) legal = (cards_t) suit_cards(legal, longest_suit(legal)) << (longest_suit(legal) * 13);
    return __builtin_ctzll(legal);
}

static void make_move(position *p, const char *move) {
    if (!auction_done(p)) {
        int c = parse_call(move);
        if (c >= 0 && p->ncalls < MAX_CALLS) p->calls[p->ncalls++] = c;
    } else {
        int c = parse_card(move);
        if (c >= 0 && p->nplay < 52) p->play[p->nplay++] = c;
    }
}

/* ---- with no hand (the bidding assistant): what a call means and a call that fits the auction ---- */

static const char *STRAIN_NAME[] = {"clubs", "diamonds", "hearts", "spades", "notrump"};

static int level_of(int call) { return (call - 3) / 5 + 1; }

static int strain_of(int call) { return (call - 3) % 5; }

/* The lowest level at which `strain` may be bid after calls[0..n-1]. */
static int cheapest(const int *calls, int n, int strain) {
    for (int i = n - 1; i >= 0; i--) if (calls[i] >= 3) return level_of(calls[i]) + (strain <= strain_of(calls[i]));
    return 1;
}

/* Index of the first (or last) bid before call n, in `strain` (-1: any), by a seat `apart` seats before the
 * caller mod `mod` (mod 1: anyone; mod 4: apart 0 the caller, 2 partner); -1 when there is none. */
static int bid_by(const int *calls, int n, int apart, int mod, int strain, int last) {
    int found = -1;
    for (int i = 0; i < n; i++) {
        if (calls[i] >= 3 && (n - i) % mod == apart && (strain < 0 || strain_of(calls[i]) == strain) && (found < 0 || last)) found = i;
    }
    return found;
}

/* The suits nobody has bid before n, as "clubs and diamonds"; "" when all four have been named. */
static void unbid_suits(const int *calls, int n, char *out) {
    int left[4], k = 0;
    for (int s = 0; s < 4; s++) if (bid_by(calls, n, 0, 1, s, 0) < 0) left[k++] = s;
    out[0] = 0;
    for (int i = 0; i < k; i++) {
        strcat(out, i == 0 ? "" : i == k - 1 ? " and " : ", ");
        strcat(out, STRAIN_NAME[left[i]]);
    }
}

/* One line: what call n says after calls[0..n-1] (SAYC-like natural meanings, from seat roles and levels). */
static void call_meaning(const int *calls, int n, char *out) {
    int c = calls[n], opening = bid_by(calls, n, 0, 1, -1, 0), last = bid_by(calls, n, 0, 1, -1, 1);
    int mine = bid_by(calls, n, 0, 4, -1, 0), partner = bid_by(calls, n, 2, 4, -1, 0), partnerLast = bid_by(calls, n, 2, 4, -1, 1);
    int partnerDoubled = 0;
    char unbid[64];
    for (int i = n - 2; i >= 0; i -= 4) partnerDoubled |= calls[i] == 1;
    unbid_suits(calls, n, unbid);
    if (c == 0) {
        strcpy(out, opening < 0 ? "Pass: no opening, fewer than 12 points"
                : mine < 0 && (partner >= 0 || partnerDoubled) ? "Pass: no response, fewer than 6 points"
                : mine < 0 ? "Pass: no overcall or double" : "Pass: nothing more to show");
    } else if (c == 2) {
        strcpy(out, "Redouble: 10+ points, the balance of strength");
    } else if (c == 1) {
        int l = level_of(calls[last]), s = strain_of(calls[last]);
        if (s < 4 && l <= 3 && mine < 0 && partner < 0) {
            sprintf(out, "Double: for takeout, 12+ points, short in %s%s%s", STRAIN_NAME[s], *unbid ? ", 3+ cards in " : "", unbid);
        } else if (s < 4 && l <= 3 && mine < 0 && partner == opening) {
            sprintf(out, "Double: negative, 6+ points%s%s", *unbid ? ", 4+ cards in " : "", unbid);
        } else {
            sprintf(out, "Double: for penalties, expects to beat their %s contract", STRAIN_NAME[s]);
        }
    } else {
        int l = level_of(c), s = strain_of(c), jump = l - cheapest(calls, n, s);
        const char *name = STRAIN_NAME[s];
        if (opening < 0) {
            if (s == 4) sprintf(out, "Opening: balanced, %s points", l == 1 ? "15-17" : l == 2 ? "20-21" : "25-27");
            else if (l == 1) sprintf(out, "Opening: %d+ %s, 12-21 points", s < 2 ? 3 : 5, name);
            else if (l == 2 && s == 0) strcpy(out, "Opening: strong and artificial, 22+ points");
            else if (l == 2) sprintf(out, "Opening: weak, 6 %s, 5-11 points", name);
            else sprintf(out, "Opening: preemptive, %d+ %s, 5-10 points", l + 4 > 8 ? 8 : l + 4, name);
        } else if (mine < 0 && partner < 0 && !partnerDoubled) {
            int theirs = strain_of(calls[last]);
            if (s < 4 && bid_by(calls, n, 0, 1, s, 0) >= 0) sprintf(out, "Overcall: cue bid of their %s, 13+ points, forcing", name);
            else if (s == 4) sprintf(out, "Overcall: balanced, %s points, a stopper in %s", jump ? "19+" : "15-18", STRAIN_NAME[theirs]);
            else if (jump) sprintf(out, "Overcall: weak jump, 6+ %s, 5-10 points", name);
            else sprintf(out, "Overcall: 5+ %s, %s points", name, l == 1 ? "8-16" : "10-16");
        } else if (mine < 0) {
            const char *kind = partner == opening ? "Response" : "Advance";
            if (s < 4 && partnerLast >= 0 && s == strain_of(calls[partnerLast])) {
                int raise = l - level_of(calls[partnerLast]);
                sprintf(out, "%s: raise, %d+ %s, %s points", kind, s >= 2 || partner != opening ? 3 : 4, name,
                        raise == 1 ? "6-10" : raise == 2 ? "10-12" : "fewer than 10");
            } else if (s == 4) {
                sprintf(out, "%s: balanced, %s points", kind, l == 1 ? "6-10" : l == 2 ? "11-12" : "13-15");
            } else if (jump) {
                sprintf(out, "%s: jump, 5+ %s, %s points", kind, name, partner == opening ? "19+" : "10-12");
            } else {
                sprintf(out, "%s: 4+ %s, %s points", kind, name, l == 1 ? "6+" : "10+");
            }
        } else {
            int game = s == 4 ? l >= 3 : s >= 2 ? l >= 4 : l >= 5;
            char shape[48];
            if (s == 4) strcpy(shape, "balanced");
            else if (s == strain_of(calls[mine])) sprintf(shape, "6+ %s", name);
            else if (s < 4 && bid_by(calls, n, 2, 4, s, 0) >= 0) sprintf(shape, "support for %s", name);
            else sprintf(shape, "4+ %s", name);
            sprintf(out, "Rebid: %s, %s", shape, l == 7 ? "grand slam, 37+ points together" : l == 6 ? "small slam, 33+ points together"
                    : game ? "game, 25+ points together" : jump ? "extra values, invitational" : "minimum");
        }
    }
}

/* A call that fits the auction for a hand of no known strength: partner's suit raised once below game, a
 * takeout double answered in an unbid suit (majors first), a return to one's own suit over partner's
 * new suit, else a pass. */
static int advise_call(const int *calls, int n) {
    int last = bid_by(calls, n, 0, 1, -1, 1), mine = bid_by(calls, n, 0, 4, -1, 0);
    if (last < 0) return 0;
    int c = calls[last], s = strain_of(c), l = level_of(c);
    if ((n - last) % 4 == 2 && mine < 0) return l < (s == 4 ? 3 : 4) ? c + 5 : 0;
    if ((n - last) % 4 == 2 && s < 4 && s != strain_of(calls[mine]) && cheapest(calls, n, strain_of(calls[mine])) <= 3) {
        return 3 + (cheapest(calls, n, strain_of(calls[mine])) - 1) * 5 + strain_of(calls[mine]);
    }
    if (n >= 2 && calls[n - 2] == 1 && calls[n - 1] == 0 && mine < 0 && s < 4 && l <= 3) {
        for (int t = 3; t >= 0; t--) if (bid_by(calls, n, 0, 1, t, 0) < 0) return 3 + (cheapest(calls, n, t) - 1) * 5 + t;
    }
    return 0;
}

/* The whole auction by the plain rule, from the dealer. */
static void bid_deal(position *p) {
    while (!auction_done(p) && p->ncalls < MAX_CALLS) p->calls[p->ncalls] = choose_call(p), p->ncalls++;
}

/* ---- scoring (duplicate), from the declarer's side ---- */

/* A board's vulnerability: 0 none, 1 NS, 2 EW, 3 both. */
static int vulnerability(int board) {
    static const int v[16] = {0, 1, 2, 3, 1, 2, 3, 0, 2, 3, 0, 1, 3, 0, 1, 2};
    return v[((board - 1) % 16 + 16) % 16];
}

static int vulnerable(int board, int seat) {
    int x = vulnerability(board);
    return x == 3 || x == 1 + seat % 2;
}

static int score(int bid, int doubling, int vul, int diff) {
    int level = (bid - 3) / 5 + 1, strain = (bid - 3) % 5, mult = 1 << doubling;
    if (diff < 0) {
        int down = -diff, s = 0;
        if (!doubling) return -(vul ? 100 : 50) * down;
        for (int i = 1; i <= down; i++) s += i == 1 ? (vul ? 200 : 100) : (i <= 3 && !vul ? 200 : 300);
        return -s * mult / 2;
    }
    int per = strain < 2 ? 20 : 30;
    int points = (per * level + (strain == 4 ? 10 : 0)) * mult;
    int s = points + (points >= 100 ? (vul ? 500 : 300) : 50);
    if (level == 6) s += vul ? 750 : 500;
    if (level == 7) s += vul ? 1500 : 1000;
    if (doubling) s += 25 * mult;
    s += diff * (doubling ? (vul ? 100 : 50) * mult : per);
    return s;
}

/* ---- requests of x() ---- */

static char *split(char *s, char sep) {
    char *c = strchr(s, sep);
    if (!c) return s + strlen(s);
    *c = 0;
    return c + 1;
}

static void random_fill(cards_t hands[4], unsigned long seed) {
    cards_t used = hands[0] | hands[1] | hands[2] | hands[3];
    int spare[52], n = 0;
    for (int c = 0; c < 52; c++) if (!(used >> c & 1)) spare[n++] = c;
    for (int i = n - 1; i > 0; i--) {
        seed = seed * 6364136223846793005UL + 1442695040888963407UL;
        int j = (int) ((seed >> 33) % (unsigned long) (i + 1)), t = spare[i];
        spare[i] = spare[j];
        spare[j] = t;
    }
    for (int p = 0, i = 0; p < 4; p++) while (popc(hands[p]) < 13 && i < n) hands[p] |= (cards_t) 1 << spare[i++];
}

/* The variation's default settings record: among them, a game ends after 8 hands (the game-over choice "nh";
   "np" would end it at 2000 points). */
static void default_record(const char *variation, char *out) {
    const char *mode = !strcmp(variation, "r") ? "r" : !strcmp(variation, "b") ? "b"
            : !strcmp(variation, "p") ? "p" : !strcmp(variation, "c") || !strcmp(variation, "cr") ? "cr"
            : !strcmp(variation, "cd") ? "cd" : !strcmp(variation, "dt") ? "dt" : "d";
    const char *sayc = "s:n:n:rkc:n:y:y:std:n:y:3s:n:y:r1517:s:5:n:n:g:y:n:n:n:y:n:n:f";
    sprintf(out, "15:%s:3:f:nh:2000:-2000:8:1:4:0:pe:t:t:n:d::f:0:%s:%s:%s:t:ud:ud:r:n:bh:ns:bh:d",
            variation, sayc, sayc, mode);
}

/* Board number from "major,minor,patch" (the board id). */
static int board_of(const char *s) {
    int b = atoi(s);
    return b > 0 ? b : 1;
}

/* "<board id>;<contract>;<declarer's tricks>;<NS score>" for a deal bid by the plain rule, as
 * unnamed.DuplicateResult and RubberResult read it. */
static void result_text(engine *e, const char *id, const char *deal, char *out) {
    int board = board_of(id);
    position p;
    memset(&p, 0, sizeof(p));
    p.dealer = (board - 1) % 4;
    parse_deal(deal, p.deal);
    bid_deal(&p);
    int declarer, dbl, bid = contract_of(&p, &declarer, &dbl);
    if (bid < 0) {
        sprintf(out, "%s;;0;0", id);
        return;
    }
    int trick[4];
    int leadSide = dd_solve(e->solver, p.deal, (bid - 3) % 5, (declarer + 1) % 4, trick, 0);
    int tricks = 13 - leadSide;
    int s = score(bid, dbl, vulnerable(board, declarer), tricks - ((bid - 3) / 5 + 7));
    char b[8];
    call_text(bid, b);
    sprintf(out, "%s;%s%s %c;%d;%d", id, b, dbl == 2 ? " XX" : dbl ? " X" : "", "NESW"[declarer], tricks,
            declarer % 2 ? -s : s);
}

/* 't' when no card outside `own` and `gone` lies between the lowest and highest of `set` in a suit. */
static int one_run(cards_t set, cards_t own, cards_t gone) {
    if (!set) return 1;
    int lo = __builtin_ctzll(set), hi = 63 - __builtin_clzll(set);
    if (lo / 13 != hi / 13) return 0;
    for (int c = lo; c <= hi; c++) if (!((own | gone | set) >> c & 1)) return 0;
    return 1;
}

/* Tricks the player on lead can claim: all its cards when each is a sure winner, else -1. */
static int claim(cards_t hand, cards_t played, int trump, int onLead) {
    cards_t mine = hand & ~played, out = ~(mine | played) & (((cards_t) 1 << 52) - 1);
    if (!onLead || !mine) return -1;
    for (int s = 0; s < 4; s++) {
        cards_t m = suit_cards(mine, s);
        if (!m) continue;
        if (trump < 4 && s != trump && suit_cards(out, trump)) return -1;
        if (__builtin_ctzll(m) <= high_rank(suit_cards(out, s))) return -1;
    }
    return popc(mine);
}

/* The first board from `board` on with the settings record's fixed dealer (field 15: n e s w, d disabled) and
   fixed vulnerability (field 82: n ns ew b, d disabled), as BridgeGameConfig writes them, keeping the asked
   board's dealer where none is fixed and, where only the dealer is fixed, taking the vulnerability after the last
   board's (board - 1) in the order none, N-S, E-W, both (each pair stands once in 16 boards); the board number
   is what gives a deal its dealer and vulnerability everywhere else. */
static int fitting_board(const char *record, int board) {
    static const char *SEATS[] = {"n", "e", "s", "w"}, *VUL[] = {"n", "ns", "ew", "b"};
    const char *f[83];
    int n = 0, dealer = -1, vul = -1;
    f[n++] = record;
    for (const char *c = record; *c && n < 83; c++) if (*c == ':') f[n++] = c + 1;
    for (int i = 0; i < 4; i++) {
        size_t k = strlen(SEATS[i]), l = strlen(VUL[i]);
        if (n > 15 && !strncmp(f[15], SEATS[i], k) && (f[15][k] == ':' || !f[15][k])) dealer = i;
        if (n > 82 && !strncmp(f[82], VUL[i], l) && (f[82][l] == ':' || !f[82][l])) vul = i;
    }
    if (vul < 0) vul = dealer < 0 || board == 1 ? vulnerability(board) : (vulnerability(board - 1) + 1) % 4;
    if (dealer < 0) dealer = (board - 1) % 4;
    while ((board - 1) % 4 != dealer || vulnerability(board) != vul) board++;
    return board;
}

static void answer(engine *e, char *req, char *out) {
    char *arg = split(req, '|'), t[TEXT];
    out[0] = 0;
    if (!strcmp(req, "ro")) {
        snprintf(out, TEXT, "%s", arg);
    } else if (!strcmp(req, "rpo")) {
        default_record(arg, out);
    } else if (!strcmp(req, "ng")) {
        /* <config>|<board>|<sequence>|<-1>|<claimed>|<north> -> <config>|<board>|<position>, the board dealt being
           the first from the one asked for with the config's fixed dealer and vulnerability (fitting_board); board -1 starts
           deal sequence <sequence> at its board 1, and the answer is then a whole saved game (Game's form
           <config>|1|<position>|<sequence>|0|0), whose next boards Game deals as <sequence> + board - 1. */
        char *board = split(arg, '|'), *seq = split(board, '|');
        split(seq, '|');
        int b = fitting_board(arg, atoi(board) > 0 ? atoi(board) : 1);
        position p;
        memset(&p, 0, sizeof(p));
        p.dealer = (b - 1) % 4;
        random_fill(p.deal, (unsigned long) (atoi(seq) + 2) * 7919UL);
        e->pos = p;
        position_text(&p, t);
        if (atoi(board) > 0) snprintf(out, TEXT, "%s|%d|%s", arg, b, t);
        else snprintf(out, TEXT, "%s|%d|%s|%s|0|0", arg, b, t, seq);
    } else if (!strcmp(req, "bm") || !strcmp(req, "pm") || !strcmp(req, "mv")) {
        if (*arg) parse_position(arg, &e->pos);
        if (!strcmp(req, "bm") || (!strcmp(req, "mv") && !auction_done(&e->pos))) {
            call_text(auction_done(&e->pos) ? 0 : choose_call(&e->pos), out);
        } else {
            int c = choose_card(&e->pos);
            if (c >= 0) card_text(c, out);
        }
    } else if (!strcmp(req, "bd")) {
        position p;
        memset(&p, 0, sizeof(p));
        char *board = split(arg, ';');
        p.dealer = (board_of(board) - 1) % 4;
        parse_deal(arg, p.deal);
        bid_deal(&p);
        for (int i = 0; i < p.ncalls; i++) {
            call_text(p.calls[i], t);
            if (i) strcat(out, " ");
            strcat(out, t);
        }
    } else if (!strcmp(req, "drr")) {
        cards_t hands[4];
        parse_deal(arg, hands);
        random_fill(hands, (unsigned long) (hands[0] ^ hands[1] ^ hands[2] ^ hands[3]) + 17UL);
        deal_text(hands, out);
    } else if (!strcmp(req, "fmt")) {
        /* <deal>;<leader>:<bid> (the context names the opening leader and the contract's bid) */
        cards_t hands[4];
        char *ctx = split(arg, ';'), *bidText = ctx;
        parse_deal(arg, hands);
        int leader = 0, bid = -1, trick[4];
        for (char *c = ctx; *c; c++) {
            if (*c >= '1' && *c <= '7' && parse_strain(c + 1) >= 0 && !(c[1] >= '0' && c[1] <= '9')) {
                bid = parse_call(c);
                bidText = c;
                break;
            }
        }
        for (char *c = ctx; c < bidText; c++) if (*c >= '0' && *c <= '3' && (c == ctx || c[-1] == ':' || c[-1] == ';')) leader = *c - '0';
        sprintf(out, "%d", dd_solve(e->solver, hands, bid < 3 ? 4 : (bid - 3) % 5, leader, trick, 0));
    } else if (!strcmp(req, "cw")) {
        /* A trick as unnamed.Trick writes it, "<players> <leader> <trump 0..4 C D H S NT> <clockwise 1|0>
         * <winner, -1 for none> <cards in play order>" -> the same with the winner's seat filled in */
        int players = 4, leader = 0, tr = 4, clockwise = 0, at = 0, c[4];
        sscanf(arg, "%d %d %d %d %*d %n", &players, &leader, &tr, &clockwise, &at);
        int n = at ? parse_card_list(arg + at, c, 4) : 0, best = n ? trick_winner(c, n, 0, tr) : -1;
        int winner = best < 0 || players <= 0 ? -1 : ((clockwise ? leader - best : leader + best) % players + players) % players;
        snprintf(out, TEXT, "%d %d %d %d %d %s", players, leader, tr, clockwise, winner, arg + at);
    } else if (!strcmp(req, "hc")) {
        /* hand;contract;player;t|f (trick empty);played -> tricks claimed, -1 for no claim */
        char *contract = split(arg, ';'), *player = split(contract, ';'), *empty = split(player, ';');
        char *played = split(empty, ';');
        int declarer, dbl, bid = parse_contract(contract, &declarer, &dbl);
        sprintf(out, "%d", claim(parse_cards(arg), parse_cards(played), bid < 0 ? 4 : (bid - 3) % 5, *empty == 't'));
    } else if (!strcmp(req, "hce")) {
        /* hand:first:second:played:contract -> t when the two card sets are one run */
        char *a = split(arg, ':'), *b = split(a, ':'), *played = split(b, ':');
        split(played, ':');
        cards_t set = parse_cards(a) | parse_cards(b);
        strcpy(out, one_run(set, parse_cards(arg), parse_cards(played)) ? "t" : "f");
    } else if (!strcmp(req, "hcise")) {
        /* playable:suit:played:contract -> t when the playable cards are one run */
        char *suit = split(arg, ':'), *played = split(suit, ':');
        split(played, ':');
        cards_t set = parse_cards(arg);
        strcpy(out, one_run(set, set, parse_cards(played)) ? "t" : "f");
    } else if (!strcmp(req, "bew")) {
        /* hand;board;auction -> "<call>:-<explanation>": the hand's call and its points; with no hand, the
           advised next call and the meaning of the auction's last call ("" for an empty auction) */
        char *board = split(arg, ';'), *auction = split(board, ';');
        position p;
        memset(&p, 0, sizeof(p));
        p.dealer = (board_of(board) - 1) % 4;
        p.ncalls = parse_calls(auction, p.calls, MAX_CALLS);
        p.deal[(p.dealer + p.ncalls) % 4] = parse_cards(arg);
        if (*arg) {
            call_text(choose_call(&p), t);
            snprintf(out, TEXT, "%s:-%d high card points", t, high_card_points(parse_cards(arg)));
        } else {
            /* no hand: a call that fits the auction, and what the auction's last call means */
            char meaning[200] = "";
            if (p.ncalls) call_meaning(p.calls, p.ncalls - 1, meaning);
            call_text(auction_done(&p) ? 0 : advise_call(p.calls, p.ncalls), t);
            snprintf(out, TEXT, "%s:-%s", t, meaning);
        }
    } else if (!strcmp(req, "cds")) {
        /* board;contract;tricks over (+) or under (-) the contract -> score for North-South */
        char *contract = split(arg, ';'), *diff = split(contract, ';');
        int declarer, dbl, bid = parse_contract(contract, &declarer, &dbl);
        int s = bid < 0 || declarer < 0 ? 0 : score(bid, dbl, vulnerable(board_of(arg), declarer), atoi(diff));
        sprintf(out, "%d", declarer % 2 ? -s : s);
    } else if (!strcmp(req, "ep")) {
        /* <deal>;<strain>;<leader>;<cards of the trick in progress> -> "<card> <tricks>,..." */
        char *strain = split(arg, ';'), *leader = split(strain, ';'), *cards = split(leader, ';');
        cards_t hands[4];
        parse_deal(arg, hands);
        int trick[4], k = parse_card_list(cards, trick, 3), ld = parse_seat(leader), tr = parse_strain(strain);
        ld = ld < 0 ? 0 : ld;
        tr = tr < 0 ? 4 : tr;
        for (int i = 0; i < k; i++) hands[(ld + i) % 4] &= ~((cards_t) 1 << trick[i]);
        int seat = (ld + k) % 4;
        cards_t legal = legal_cards(hands[seat], k ? trick[0] : -1);
        for (int c = 51; c >= 0; c--) {
            if (!(legal >> c & 1)) continue;
            cards_t h[4];
            memcpy(h, hands, sizeof(h));
            h[seat] &= ~((cards_t) 1 << c);
            trick[k] = c;
            int tricks;
            if (k == 3) {
                int w = trick_winner(trick, 4, ld, tr), rest = popc(h[w]) ? dd_solve(e->solver, h, tr, w, trick, 0) : 0;
                tricks = w % 2 == seat % 2 ? 1 + rest : popc(h[w]) - rest;
            } else {
                int lead = dd_solve(e->solver, h, tr, ld, trick, k + 1);
                tricks = ld % 2 == seat % 2 ? lead : popc(hands[seat]) - lead;
            }
            char ct[3];
            snprintf(out + strlen(out), TEXT - strlen(out), "%s%s %d", out[0] ? "," : "", card_text(c, ct), tricks);
        }
    } else if (!strcmp(req, "ph")) {
        char *deal = split(arg, ';');
        result_text(e, arg, deal, out);
    } else if (!strcmp(req, "gd") || !strcmp(req, "lmot")) {
        /* nothing to list in the stand-in */
    } else if (!*arg && strchr(req, ';')) {
        /* "<board>;<deal>;<auction>" (no code): the result of the deal */
        char *deal = split(req, ';');
        split(deal, ';');
        result_text(e, req, deal, out);
    }
}

/* ---- JNI ---- */

#define E(h) ((engine *) (intptr_t) (h))

static jstring utf(JNIEnv *env, const char *s) { return (*env)->NewStringUTF(env, s); }

static void copy_arg(JNIEnv *env, jstring s, char *out, int max) {
    out[0] = 0;
    if (!s) return;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    snprintf(out, max, "%s", c);
    (*env)->ReleaseStringUTFChars(env, s, c);
}

JNIEXPORT void JNICALL Java_com_briteren_android_bridge_BridgeRuleAssets_initialize(JNIEnv *env, jobject self, jobject assets) {
    assets_given = assets != NULL;
}

JNIEXPORT void JNICALL Java_com_briteren_bridge_ai_BridgeCppAiWrapper_ab(JNIEnv *env, jclass cls, jstring name, jstring text) {
    rule_files++;
}

JNIEXPORT jlong JNICALL Java_com_briteren_bridge_ai_BridgeCppAiWrapper_i(JNIEnv *env, jobject self) {
    engine *e = calloc(1, sizeof(engine));
    e->solver = dd_new();
    return (jlong) (intptr_t) e;
}

JNIEXPORT void JNICALL Java_com_briteren_bridge_ai_BridgeCppAiWrapper_d(JNIEnv *env, jobject self, jlong h) {
    if (!h) return;
    dd_free(E(h)->solver);
    free(E(h));
}

JNIEXPORT jstring JNICALL Java_com_briteren_bridge_ai_BridgeCppAiWrapper_x(JNIEnv *env, jobject self, jlong h, jstring request) {
    static __thread char req[TEXT * 2], out[TEXT];
    copy_arg(env, request, req, sizeof(req));
    answer(E(h), req, out);
    return utf(env, out);
}

JNIEXPORT jstring JNICALL Java_com_briteren_bridge_ai_BridgeCppAiWrapper_go(JNIEnv *env, jobject self, jlong h) {
    char out[TEXT];
    position_text(&E(h)->pos, out);
    return utf(env, out);
}

JNIEXPORT void JNICALL Java_com_briteren_bridge_ai_BridgeCppAiWrapper_lg(JNIEnv *env, jobject self, jlong h, jstring call) {
    char move[64];
    copy_arg(env, call, move, sizeof(move));
    make_move(&E(h)->pos, move);
}

JNIEXPORT void JNICALL Java_com_briteren_bridge_ai_BridgeCppAiWrapper_so(JNIEnv *env, jobject self, jlong h, jstring options) {
    copy_arg(env, options, E(h)->options, TEXT);
}

JNIEXPORT void JNICALL Java_com_briteren_bridge_ai_BridgeCppAiWrapper_gmm(JNIEnv *env, jobject self, jlong h, jstring metadata) {
    copy_arg(env, metadata, E(h)->metadata, TEXT);
}

JNIEXPORT void JNICALL Java_com_briteren_bridge_ai_BridgeCppAiWrapper_cg(JNIEnv *env, jobject self, jlong h, jstring command) {
    char cmd[TEXT];
    copy_arg(env, command, cmd, sizeof(cmd));
    if (!strncmp(cmd, "def|", 4)) {
        E(h)->definitions++;
        return;
    }
    char *state = split(cmd, '|');
    split(state, '|');
    if (*state) parse_position(state, &E(h)->pos);
    if (*cmd) make_move(&E(h)->pos, cmd);
}

JNIEXPORT void JNICALL Java_com_briteren_bridge_ai_BridgeCppAiWrapper_cp(JNIEnv *env, jobject self, jlong h, jstring pos) {
    char text[TEXT];
    copy_arg(env, pos, text, sizeof(text));
    parse_position(text, &E(h)->pos);
}

JNIEXPORT jstring JNICALL Java_com_briteren_bridge_ai_BridgeCppAiWrapper_ggssi(JNIEnv *env, jobject self, jlong h) {
    char out[128];
    sprintf(out, "rule files %d; definitions %d", rule_files, E(h)->definitions);
    return utf(env, out);
}

JNIEXPORT jstring JNICALL Java_com_briteren_bridge_ai_BridgeCppAiWrapper_ggps(JNIEnv *env, jobject self, jlong h, jint player) {
    char out[TEXT];
    cards_text(E(h)->pos.deal[player & 3], out);
    char hcp[32];
    sprintf(hcp, "; %d high card points", high_card_points(E(h)->pos.deal[player & 3]));
    strcat(out, hcp);
    return utf(env, out);
}

JNIEXPORT jstring JNICALL Java_com_briteren_bridge_ai_BridgeCppAiWrapper_gts(JNIEnv *env, jobject self, jlong h) {
    char out[TEXT];
    position_text(&E(h)->pos, out);
    char *calls = strchr(strchr(out, ';') + 1, ';') + 1;
    return utf(env, calls);
}
