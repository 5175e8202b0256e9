/*
 * Shared by the two stand-ins for the native libraries BridgeEngineJava_lib and CppDoubleDummy
 * (the engines themselves can't be had): card, hand and deal texts and a small double-dummy search.
 *
 * Card: bit suit*13+rank, suits C D H S = 0..3, ranks 2..A = 0..12. A card's text is two letters,
 * rank and suit ("AS", "TH"), as the game's Card writes it and its CardSet reads it; suit-first
 * text ("SA") is read too.
 * A card set is its cards joined with spaces; "SAKQ H32" and PBN "AKQ.32.-.T9" (S.H.D.C) are read too.
 * A deal is four card sets joined with ':' in seat order N E S W (0..3), or PBN "N:<four hands>".
 * Strain: C D H S NT = 0..4.
 */
#ifndef BRIDGE_DD_H
#define BRIDGE_DD_H

#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <stdio.h>

typedef uint64_t cards_t;

static const char SUIT_CH[] = "CDHS";
static const char RANK_CH[] = "23456789TJQKA";

static int suit_of(char c) {
    const char *p = (c >= 'a' && c <= 'z') ? strchr(SUIT_CH, c - 32) : strchr(SUIT_CH, c);
    return (c && p) ? (int) (p - SUIT_CH) : -1;
}

static int rank_of(char c) {
    const char *p = strchr(RANK_CH, c == 't' ? 'T' : c);
    return (c && p) ? (int) (p - RANK_CH) : -1;
}

static int popc(cards_t m) { return __builtin_popcountll(m); }

static cards_t suit_cards(cards_t m, int s) { return (m >> (s * 13)) & 0x1FFF; }

static int high_rank(cards_t suitBits) { return suitBits ? 63 - __builtin_clzll(suitBits) : -1; }

static int is_sep(char c) { return c == ' ' || c == ',' || c == '\t' || c == '\n'; }

/* One token of a card set: "SA", "AS", "10S", "SAKQ", "AKQS". */
static cards_t parse_token(const char *t, int n) {
    cards_t m = 0;
    if (n >= 2 && t[0] == '1' && t[1] == '0') {  /* "10S" */
        int s = n > 2 ? suit_of(t[2]) : -1;
        return s >= 0 ? (cards_t) 1 << (s * 13 + 8) : 0;
    }
    if (n == 2 && rank_of(t[0]) >= 0 && suit_of(t[1]) >= 0) {
        return (cards_t) 1 << (suit_of(t[1]) * 13 + rank_of(t[0]));
    }
    int s = -1;
    for (int i = 0; i < n; i++) {
        if (suit_of(t[i]) >= 0 && !(t[i] == 'T' || t[i] == 't')) {
            s = suit_of(t[i]);
        } else if (rank_of(t[i]) >= 0 && s >= 0) {
            m |= (cards_t) 1 << (s * 13 + rank_of(t[i]));
        } else if (rank_of(t[i]) >= 0) {  /* ranks before their suit: "AKQS" */
            int j = i;
            while (j < n && rank_of(t[j]) >= 0) j++;
            if (j < n && suit_of(t[j]) >= 0) {
                for (int k = i; k < j; k++) m |= (cards_t) 1 << (suit_of(t[j]) * 13 + rank_of(t[k]));
            }
            i = j;
        }
    }
    return m;
}

static cards_t parse_cards_n(const char *s, int n) {
    cards_t m = 0;
    if (memchr(s, '.', n)) {  /* PBN hand: spades.hearts.diamonds.clubs */
        int suit = 3;
        for (int i = 0; i < n && suit >= 0; i++) {
            if (s[i] == '.') suit--;
            else if (rank_of(s[i]) >= 0) m |= (cards_t) 1 << (suit * 13 + rank_of(s[i]));
        }
        return m;
    }
    int i = 0;
    while (i < n) {
        while (i < n && is_sep(s[i])) i++;
        int j = i;
        while (j < n && !is_sep(s[j])) j++;
        if (j > i) m |= parse_token(s + i, j - i);
        i = j;
    }
    return m;
}

static cards_t parse_cards(const char *s) { return s ? parse_cards_n(s, (int) strlen(s)) : 0; }

static int parse_card(const char *s) {
    cards_t m = parse_cards(s);
    return m ? __builtin_ctzll(m) : -1;
}

/* Cards in the order a text lists them (for the cards of a trick and a play record). */
static int parse_card_list(const char *s, int *out, int max) {
    int n = 0, i = 0, len = s ? (int) strlen(s) : 0;
    while (i < len && n < max) {
        while (i < len && is_sep(s[i])) i++;
        int j = i;
        while (j < len && !is_sep(s[j])) j++;
        cards_t m = j > i ? parse_token(s + i, j - i) : 0;
        if (m) out[n++] = __builtin_ctzll(m);
        i = j;
    }
    return n;
}

static char *card_text(int c, char *out) {
    out[0] = RANK_CH[c % 13];
    out[1] = SUIT_CH[c / 13];
    out[2] = 0;
    return out;
}

/* Spades first, each suit high to low. */
static void cards_text(cards_t m, char *out) {
    char t[3];
    out[0] = 0;
    for (int c = 51; c >= 0; c--) {
        if (m >> c & 1) {
            if (out[0]) strcat(out, " ");
            strcat(out, card_text(c, t));
        }
    }
}

static int parse_seat(const char *s) {
    while (s && *s == ' ') s++;
    if (!s || !*s) return -1;
    if (*s >= '0' && *s <= '3') return *s - '0';
    const char *p = strchr("NESW", *s >= 'a' ? *s - 32 : *s);
    return p ? (int) (p - "NESW") : -1;
}

/* "NT", "N", "S", digits 0..4; returns -1 when it is none. */
static int parse_strain(const char *s) {
    while (s && *s == ' ') s++;
    if (!s || !*s) return -1;
    if (*s >= '0' && *s <= '4') return *s - '0';
    if (*s == 'N' || *s == 'n') return 4;
    return suit_of(*s);
}

/* Four hands: "h:h:h:h" from North, or PBN "N:h h h h" (first seat named). */
static int parse_deal(const char *s, cards_t hands[4]) {
    memset(hands, 0, 4 * sizeof(cards_t));
    if (!s) return 0;
    int first = -1;
    if (strlen(s) > 2 && s[1] == ':' && strchr("NESW", s[0]) && strchr(s, '.')) {
        first = parse_seat(s);
        s += 2;
    }
    int seat = 0, len = (int) strlen(s), i = 0;
    while (i <= len && seat < 4) {
        int j = i;
        if (first >= 0) {
            while (j < len && s[j] == ' ') j++;
            i = j;
            while (j < len && s[j] != ' ') j++;
        } else {
            while (j < len && s[j] != ':') j++;
        }
        hands[first >= 0 ? (first + seat) % 4 : seat] = parse_cards_n(s + i, j - i);
        seat++;
        i = j + 1;
    }
    return seat;
}

static void deal_text(const cards_t hands[4], char *out) {
    char buf[200];
    out[0] = 0;
    for (int p = 0; p < 4; p++) {
        cards_text(hands[p], buf);
        strcat(out, buf);
        if (p < 3) strcat(out, ":");
    }
}

static int trick_winner(const int *cards, int n, int leader, int trump) {
    int best = 0;
    for (int i = 1; i < n; i++) {
        int c = cards[i], b = cards[best];
        if (c / 13 == b / 13 ? c > b : c / 13 == trump) best = i;
    }
    return (leader + best) % 4;
}

/* Cards a seat may play: its cards of the led suit, or any card when it has none. */
static cards_t legal_cards(cards_t hand, int ledCard) {
    if (ledCard < 0) return hand;
    cards_t follow = hand & ((cards_t) 0x1FFF << (ledCard / 13 * 13));
    return follow ? follow : hand;
}

static int high_card_points(cards_t h) {
    int p = 0;
    for (int s = 0; s < 4; s++) {
        cards_t b = suit_cards(h, s);
        p += 4 * (int) (b >> 12 & 1) + 3 * (int) (b >> 11 & 1) + 2 * (int) (b >> 10 & 1) + (int) (b >> 9 & 1);
    }
    return p;
}

/* ---- double-dummy search: can the side of maxSide take `target` of the tricks left? ---- */

#define DD_TT_BITS 20
#define DD_NODE_BUDGET 2000000L

typedef struct {
    uint64_t key;
    int8_t lower, upper;
} dd_entry;

typedef struct {
    cards_t hands[4];
    int trump, maxSide;
    long nodes;
    int aborted;
    dd_entry *tt;
    cards_t ttHands[4];
    int ttTrump;
} dd_solver;

static dd_solver *dd_new(void) {
    dd_solver *d = calloc(1, sizeof(dd_solver));
    d->tt = calloc((size_t) 1 << DD_TT_BITS, sizeof(dd_entry));
    d->ttTrump = -1;
    return d;
}

static void dd_free(dd_solver *d) {
    if (d) free(d->tt);
    free(d);
}

/* Tricks the leader surely takes by cashing cards no other seat can beat or ruff. */
static int dd_quick(const dd_solver *d, int leader) {
    cards_t others = 0;
    for (int p = 0; p < 4; p++) if (p != leader) others |= d->hands[p];
    int othersTrump = d->trump < 4 && suit_cards(others, d->trump);
    int q = 0;
    for (int s = 0; s < 4; s++) {
        if (othersTrump && s != d->trump) continue;
        cards_t mine = suit_cards(d->hands[leader], s);
        int top = high_rank(suit_cards(others, s));
        q += popc(mine >> (top + 1));
    }
    return q;
}

/* One card of each run of touching cards, in a search-friendly order. */
static int dd_moves(const dd_solver *d, int seat, const int *trick, int k, int leader, int *moves) {
    cards_t legal = legal_cards(d->hands[seat], k ? trick[0] : -1);
    cards_t inPlay = d->hands[0] | d->hands[1] | d->hands[2] | d->hands[3];
    for (int i = 0; i < k; i++) inPlay |= (cards_t) 1 << trick[i];
    int n = 0, score[13];
    int winSeat = k ? trick_winner(trick, k, leader, d->trump) : -1;
    int partnerWins = k && winSeat % 2 == seat % 2;
    for (int c = 51; c >= 0; c--) {
        if (!(legal >> c & 1)) continue;
        /* skip c when the next higher card in play is this seat's own legal card */
        int h = c + 1;
        while (h % 13 && !(inPlay >> h & 1)) h++;
        if (h % 13 && h / 13 == c / 13 && (legal >> h & 1)) {
            moves[n - 1] = c;  /* keep the lowest card of the run */
            continue;
        }
        int sc;
        if (!k) {
            sc = c % 13 + (popc(suit_cards(d->hands[seat], c / 13)) << 4);
        } else {
            int t[4];
            memcpy(t, trick, k * sizeof(int));
            t[k] = c;
            int wins = trick_winner(t, k + 1, leader, d->trump) == seat;
            sc = partnerWins ? 100 - c % 13 : wins ? 200 - c % 13 : 50 - c % 13;
        }
        moves[n] = c;
        score[n++] = sc;
    }
    for (int i = 1; i < n; i++) {
        for (int j = i; j > 0 && score[j] > score[j - 1]; j--) {
            int ts = score[j]; score[j] = score[j - 1]; score[j - 1] = ts;
            int tm = moves[j]; moves[j] = moves[j - 1]; moves[j - 1] = tm;
        }
    }
    return n;
}

static int dd_make(dd_solver *d, int leader, int target);

static int dd_play(dd_solver *d, int leader, int k, int *trick, int target) {
    int seat = (leader + k) % 4, moves[13];
    int n = dd_moves(d, seat, trick, k, leader, moves);
    int maxTurn = seat % 2 == d->maxSide;
    if (++d->nodes > DD_NODE_BUDGET) d->aborted = 1;
    for (int i = 0; i < n && !d->aborted; i++) {
        int c = moves[i], r;
        d->hands[seat] &= ~((cards_t) 1 << c);
        trick[k] = c;
        if (k == 3) {
            int w = trick_winner(trick, 4, leader, d->trump);
            r = dd_make(d, w, target - (w % 2 == d->maxSide));
        } else {
            r = dd_play(d, leader, k + 1, trick, target);
        }
        d->hands[seat] |= (cards_t) 1 << c;
        if (maxTurn && r) return 1;
        if (!maxTurn && !r) return 0;
    }
    return !maxTurn;
}

static int dd_make(dd_solver *d, int leader, int target) {
    int left = popc(d->hands[leader]);
    if (target <= 0) return 1;
    if (target > left) return 0;
    int q = dd_quick(d, leader);
    if (leader % 2 == d->maxSide ? q >= target : left - q < target) return leader % 2 == d->maxSide;
    cards_t all = d->hands[0] | d->hands[1] | d->hands[2] | d->hands[3];
    /* lower/upper are the max side's tricks from here, whichever side leads */
    uint64_t key = all | (uint64_t) leader << 52 | (uint64_t) 1 << 60 | (uint64_t) d->maxSide << 61;
    dd_entry *e = &d->tt[(key * 0x9E3779B97F4A7C15ULL) >> (64 - DD_TT_BITS)];
    if (e->key == key) {
        if (e->lower >= target) return 1;
        if (e->upper < target) return 0;
    } else {
        e->key = key;
        e->lower = 0;
        e->upper = (int8_t) left;
    }
    int trick[4];
    int r = dd_play(d, leader, 0, trick, target);
    if (d->aborted) return r;
    e = &d->tt[(key * 0x9E3779B97F4A7C15ULL) >> (64 - DD_TT_BITS)];
    if (e->key != key) {
        e->key = key;
        e->lower = 0;
        e->upper = (int8_t) left;
    }
    if (r && e->lower < target) e->lower = (int8_t) target;
    if (!r && e->upper >= target) e->upper = (int8_t) (target - 1);
    return r;
}

/* A plain count when the search is cut off, the same whichever seat leads, so that the two sides'
 * counts add up to the `left` tricks: each suit is played out round by round, each side playing its
 * best card while its longer hand lasts (so trump length wins rounds as well as top trumps); the higher
 * card wins, but in a suit contract a side with a hand out of the suit and holding trumps ruffs the
 * round. A side's share of all rounds is its share of the tricks. */
static int dd_estimate(const cards_t hands[4], int trump, int side, int left) {
    int won[2] = {0, 0};
    for (int s = 0; s < 4; s++) {
        cards_t held[2] = {suit_cards(hands[0] | hands[2], s), suit_cards(hands[1] | hands[3], s)};
        int len[2];
        for (int x = 0; x < 2; x++) {
            int a = popc(suit_cards(hands[x], s)), b = popc(suit_cards(hands[x + 2], s));
            len[x] = a > b ? a : b;
        }
        for (int r = 0; r < len[0] || r < len[1]; r++) {
            int card[2];
            for (int x = 0; x < 2; x++) {
                card[x] = r < len[x] ? high_rank(held[x]) : -1;
                if (card[x] >= 0) held[x] &= ~((cards_t) 1 << card[x]);
            }
            int w = card[1] > card[0], l = 1 - w;
            for (int p = l; trump < 4 && s != trump && p < 4; p += 2) {
                if (popc(suit_cards(hands[p], s)) <= r && suit_cards(hands[p], trump)) w = l;
            }
            won[w]++;
        }
    }
    int ours = won[0] + won[1] ? (2 * left * won[0] + won[0] + won[1]) / (2 * (won[0] + won[1])) : 0;
    return side ? left - ours : ours;
}

/*
 * Tricks the leader's side takes from here, the current trick (k cards led by leader, already out
 * of the hands) included. When the node budget runs out (a full deal may) the answer is the
 * plain count of dd_estimate, so a big position still gets a count from its hands, and the two
 * sides' counts add up to the tricks left whichever seat leads.
 */
static int dd_solve(dd_solver *d, const cards_t hands[4], int trump, int leader, const int *trickIn, int k) {
    if (trump != d->ttTrump || memcmp(hands, d->ttHands, sizeof(d->ttHands))) {
        memset(d->tt, 0, sizeof(dd_entry) << DD_TT_BITS);
        memcpy(d->ttHands, hands, sizeof(d->ttHands));
        d->ttTrump = trump;
    }
    memcpy(d->hands, hands, sizeof(d->hands));
    d->trump = trump;
    d->maxSide = leader % 2;
    d->nodes = 0;
    d->aborted = 0;
    int trick[4];
    memcpy(trick, trickIn, k * sizeof(int));
    int left = popc(hands[(leader + k) % 4]) + (k > 0);
    int lo = 0, hi = left;  /* the answer lies in [lo, hi] */
    while (lo < hi && !d->aborted) {
        int mid = (lo + hi + 1) / 2;
        int ok = k ? dd_play(d, leader, k, trick, mid) : dd_make(d, leader, mid);
        if (d->aborted) break;
        if (ok) lo = mid; else hi = mid - 1;
    }
    memcpy(d->hands, hands, sizeof(d->hands));
    if (d->aborted) {
        /* the estimate alone: bounds the search showed for this leader would make it differ by leader */
        return dd_estimate(hands, trump, leader % 2, left);
    }
    return lo;
}

#endif
