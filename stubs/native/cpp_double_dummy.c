/*
 * Stand-in for the native library CppDoubleDummy (the double-dummy solver behind
 * com.briteren.bridge.ai.dd.CppDoubleDummy), which can't be had. It solves the position it is
 * handed with the small search of bridge_dd.h.
 *
 * d() -> handle; a(h) frees it; h(h, cache) and k(h, mode) are kept but change nothing;
 * c(h, deal, strain, trickCards, leader) -> tricks the leader's side takes from here, the trick in
 * progress included (trickCards: the cards led so far by `leader`, in order, may still be in the
 * hands); b(h) -> "<card> <tricks>,..." for each card the seat to act may play after the last c(),
 * tricks counted for that seat's side.
 */
#include <jni.h>
#include "bridge_dd.h"

typedef struct {
    dd_solver *solver;
    long cache;
    int mode;
    cards_t hands[4];
    int strain, leader, trick[4], k, solved;
} dd_handle;

#define H(p) ((dd_handle *) (intptr_t) (p))

JNIEXPORT jlong JNICALL Java_com_briteren_bridge_ai_dd_CppDoubleDummy_d(JNIEnv *env, jobject self) {
    dd_handle *h = calloc(1, sizeof(dd_handle));
    h->solver = dd_new();
    return (jlong) (intptr_t) h;
}

JNIEXPORT void JNICALL Java_com_briteren_bridge_ai_dd_CppDoubleDummy_a(JNIEnv *env, jobject self, jlong p) {
    if (!p) return;
    dd_free(H(p)->solver);
    free(H(p));
}

JNIEXPORT void JNICALL Java_com_briteren_bridge_ai_dd_CppDoubleDummy_h(JNIEnv *env, jobject self, jlong p, jlong cache) {
    H(p)->cache = (long) cache;
}

JNIEXPORT void JNICALL Java_com_briteren_bridge_ai_dd_CppDoubleDummy_k(JNIEnv *env, jobject self, jlong p, jint mode) {
    H(p)->mode = mode;
}

JNIEXPORT jint JNICALL Java_com_briteren_bridge_ai_dd_CppDoubleDummy_c(JNIEnv *env, jobject self, jlong p,
        jstring hand, jint strain, jstring first, jint leader) {
    dd_handle *h = H(p);
    const char *deal = hand ? (*env)->GetStringUTFChars(env, hand, NULL) : NULL;
    const char *led = first ? (*env)->GetStringUTFChars(env, first, NULL) : NULL;
    parse_deal(deal, h->hands);
    h->k = parse_card_list(led, h->trick, 3);
    for (int i = 0; i < h->k; i++) h->hands[(leader + i) % 4] &= ~((cards_t) 1 << h->trick[i]);
    h->strain = strain;
    h->leader = leader;
    h->solved = 1;
    if (deal) (*env)->ReleaseStringUTFChars(env, hand, deal);
    if (led) (*env)->ReleaseStringUTFChars(env, first, led);
    return dd_solve(h->solver, h->hands, strain, leader, h->trick, h->k);
}

JNIEXPORT jstring JNICALL Java_com_briteren_bridge_ai_dd_CppDoubleDummy_b(JNIEnv *env, jobject self, jlong p) {
    dd_handle *h = H(p);
    char out[400] = "", ct[3];
    if (h->solved) {
        int seat = (h->leader + h->k) % 4, trick[4];
        cards_t legal = legal_cards(h->hands[seat], h->k ? h->trick[0] : -1);
        memcpy(trick, h->trick, sizeof(trick));
        for (int c = 51; c >= 0; c--) {
            if (!(legal >> c & 1)) continue;
            cards_t hands[4];
            memcpy(hands, h->hands, sizeof(hands));
            hands[seat] &= ~((cards_t) 1 << c);
            trick[h->k] = c;
            int tricks;
            if (h->k == 3) {
                int w = trick_winner(trick, 4, h->leader, h->strain);
                int rest = popc(hands[w]) ? dd_solve(h->solver, hands, h->strain, w, trick, 0) : 0;
                tricks = (w % 2 == seat % 2 ? 1 + rest : popc(hands[w]) - rest);
            } else {
                /* the leader's side after this card; flip it when the seat is on the other side */
                int lead = dd_solve(h->solver, hands, h->strain, h->leader, trick, h->k + 1);
                tricks = h->leader % 2 == seat % 2 ? lead : popc(h->hands[seat]) - lead;
            }
            snprintf(out + strlen(out), sizeof(out) - strlen(out), "%s%s %d", out[0] ? "," : "",
                    card_text(c, ct), tricks);
        }
    }
    return (*env)->NewStringUTF(env, out);
}
