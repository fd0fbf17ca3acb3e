/*
 * Holds only public static constants and no behaviour: int values named INDEX_… and int arrays
 * named STYLEABLE_…, all set when the class is initialised. The class pairs no index with any
 * array, and one index value is given to many names, so the caller that uses an index must know
 * which array it reads. Every non-empty array is in strictly ascending order, with any values near
 * 16.8 million ahead of those near 2.13 billion, so no array repeats a value and
 * Arrays.binarySearch works on each. The int constants are inlined into the classes that read
 * them, while each array is one shared, writable object.
 */
package app.resources;

/** Attribute resource ID arrays and attribute index constants. */
public final class ResourceIds {

  /**
   * Every INDEX_ field is a static final int set from a literal, which Java treats as a
   * compile-time constant and copies into each class that reads it; a new value here reaches those
   * classes only once they are recompiled as well.
   */
  public static final int INDEX_A0 = 8;
  public static final int INDEX_A2 = 3;
  /**
   * Positions are zero-based: 0 reads the first element of any non-empty array and throws
   * ArrayIndexOutOfBoundsException on STYLEABLE_d, the one empty array. The value 0 is shared by
   * many names, such as INDEX_A3, INDEX_E, INDEX_F3 and INDEX_G5.
   */
  public static final int INDEX_A3 = 0;
  public static final int INDEX_A4 = 14;
  public static final int INDEX_A5 = 6;
  public static final int INDEX_A6 = 2;
  /**
   * INDEX_A7 through INDEX_Z7 hold 38 to 65, the high end of the values here; position 38 exists
   * only in arrays of at least 39 elements, such as STYLEABLE_s0 with 42, and is out of bounds for
   * most arrays below.
   */
  public static final int INDEX_A7 = 38;
  public static final int INDEX_B0 = 9;
  public static final int INDEX_B2 = 4;
  public static final int INDEX_B3 = 1;
  public static final int INDEX_B4 = 15;
  /**
   * INDEX_B5 holds 9, as does INDEX_B0; position 9 is the tenth element, so it is in range only
   * for arrays of ten or more entries, for example STYLEABLE_V1 with exactly ten.
   */
  public static final int INDEX_B5 = 9;
  public static final int INDEX_B6 = 3;
  public static final int INDEX_B7 = 39;
  public static final int INDEX_C0 = 10;
  public static final int INDEX_C2 = 5;
  public static final int INDEX_C3 = 2;
  public static final int INDEX_C4 = 16;
  public static final int INDEX_C5 = 10;
  public static final int INDEX_C6 = 4;
  public static final int INDEX_C7 = 40;
  public static final int INDEX_D0 = 11;
  public static final int INDEX_D2 = 6;
  public static final int INDEX_D4 = 17;
  public static final int INDEX_D6 = 5;
  public static final int INDEX_D7 = 41;
  /**
   * The names made of a single uppercase letter run from INDEX_E = 0 to INDEX_P = 11, then start
   * again at INDEX_U = 0 up to INDEX_Z = 5, so INDEX_E and INDEX_U share the value 0.
   */
  public static final int INDEX_E = 0;
  public static final int INDEX_E0 = 12;
  public static final int INDEX_E2 = 7;
  public static final int INDEX_E4 = 18;
  public static final int INDEX_E6 = 6;
  public static final int INDEX_E7 = 42;
  public static final int INDEX_F = 1;
  public static final int INDEX_F0 = 13;
  public static final int INDEX_F2 = 8;
  public static final int INDEX_F3 = 0;
  public static final int INDEX_F4 = 19;
  public static final int INDEX_F6 = 7;
  public static final int INDEX_F7 = 43;
  public static final int INDEX_G = 2;
  public static final int INDEX_G0 = 14;
  public static final int INDEX_G2 = 9;
  public static final int INDEX_G3 = 1;
  public static final int INDEX_G4 = 20;
  public static final int INDEX_G5 = 0;
  public static final int INDEX_G6 = 8;
  public static final int INDEX_G7 = 44;
  public static final int INDEX_H = 3;
  public static final int INDEX_H0 = 15;
  public static final int INDEX_H2 = 10;
  public static final int INDEX_H4 = 21;
  public static final int INDEX_H5 = 1;
  public static final int INDEX_H6 = 9;
  public static final int INDEX_H7 = 45;
  public static final int INDEX_I = 4;
  public static final int INDEX_I0 = 16;
  public static final int INDEX_I2 = 11;
  public static final int INDEX_I3 = 0;
  public static final int INDEX_I4 = 22;
  public static final int INDEX_I5 = 2;
  public static final int INDEX_I6 = 10;
  public static final int INDEX_I7 = 46;
  public static final int INDEX_J = 5;
  public static final int INDEX_J0 = 17;
  public static final int INDEX_J2 = 12;
  public static final int INDEX_J3 = 1;
  public static final int INDEX_J4 = 23;
  public static final int INDEX_J5 = 3;
  public static final int INDEX_J6 = 12;
  public static final int INDEX_J7 = 47;
  public static final int INDEX_K = 6;
  public static final int INDEX_K0 = 18;
  public static final int INDEX_K2 = 13;
  public static final int INDEX_K4 = 24;
  public static final int INDEX_K5 = 4;
  public static final int INDEX_K6 = 14;
  public static final int INDEX_K7 = 48;
  public static final int INDEX_L = 7;
  public static final int INDEX_L0 = 19;
  public static final int INDEX_L2 = 14;
  public static final int INDEX_L3 = 0;
  public static final int INDEX_L4 = 25;
  public static final int INDEX_L5 = 5;
  public static final int INDEX_L7 = 49;
  public static final int INDEX_M = 8;
  public static final int INDEX_M0 = 20;
  /**
   * The uppercase names ending in 1 hold only 0, 1 or 2, so each is in range for any array with at
   * least three elements, such as STYLEABLE_u.
   */
  public static final int INDEX_M1 = 0;
  public static final int INDEX_M2 = 15;
  public static final int INDEX_M3 = 1;
  public static final int INDEX_M4 = 26;
  public static final int INDEX_M5 = 6;
  public static final int INDEX_M6 = 0;
  public static final int INDEX_M7 = 50;
  public static final int INDEX_N = 9;
  public static final int INDEX_N0 = 21;
  public static final int INDEX_N1 = 1;
  public static final int INDEX_N2 = 16;
  public static final int INDEX_N3 = 2;
  public static final int INDEX_N4 = 27;
  public static final int INDEX_N5 = 7;
  public static final int INDEX_N7 = 51;
  public static final int INDEX_O = 10;
  public static final int INDEX_O0 = 22;
  public static final int INDEX_O2 = 19;
  public static final int INDEX_O4 = 30;
  public static final int INDEX_O6 = 0;
  public static final int INDEX_O7 = 52;
  public static final int INDEX_P = 11;
  public static final int INDEX_P0 = 23;
  public static final int INDEX_P2 = 20;
  public static final int INDEX_P3 = 0;
  public static final int INDEX_P4 = 31;
  public static final int INDEX_P6 = 1;
  public static final int INDEX_P7 = 53;
  public static final int INDEX_Q0 = 24;
  public static final int INDEX_Q1 = 0;
  public static final int INDEX_Q3 = 1;
  public static final int INDEX_Q4 = 32;
  public static final int INDEX_Q6 = 2;
  public static final int INDEX_Q7 = 54;
  public static final int INDEX_R0 = 25;
  public static final int INDEX_R2 = 0;
  public static final int INDEX_R3 = 2;
  public static final int INDEX_R4 = 33;
  public static final int INDEX_R6 = 3;
  public static final int INDEX_R7 = 55;
  public static final int INDEX_S0 = 26;
  public static final int INDEX_S1 = 0;
  public static final int INDEX_S2 = 1;
  public static final int INDEX_S4 = 34;
  public static final int INDEX_S6 = 4;
  public static final int INDEX_S7 = 56;
  public static final int INDEX_T0 = 27;
  public static final int INDEX_T1 = 1;
  public static final int INDEX_T2 = 2;
  public static final int INDEX_T6 = 5;
  public static final int INDEX_T7 = 59;
  public static final int INDEX_U = 0;
  public static final int INDEX_U0 = 28;
  public static final int INDEX_U3 = 0;
  public static final int INDEX_U6 = 6;
  public static final int INDEX_U7 = 60;
  public static final int INDEX_V = 1;
  public static final int INDEX_V0 = 29;
  public static final int INDEX_V2 = 1;
  public static final int INDEX_V3 = 1;
  public static final int INDEX_V6 = 7;
  public static final int INDEX_V7 = 61;
  public static final int INDEX_W = 2;
  public static final int INDEX_W0 = 30;
  public static final int INDEX_W2 = 2;
  public static final int INDEX_W3 = 2;
  public static final int INDEX_W6 = 8;
  public static final int INDEX_W7 = 62;
  public static final int INDEX_X = 3;
  public static final int INDEX_X0 = 31;
  public static final int INDEX_X1 = 0;
  public static final int INDEX_X2 = 3;
  public static final int INDEX_X3 = 3;
  public static final int INDEX_X5 = 0;
  public static final int INDEX_X6 = 9;
  public static final int INDEX_X7 = 63;
  public static final int INDEX_Y = 4;
  public static final int INDEX_Y0 = 32;
  public static final int INDEX_Y1 = 1;
  public static final int INDEX_Y2 = 4;
  public static final int INDEX_Y3 = 4;
  public static final int INDEX_Y5 = 1;
  public static final int INDEX_Y6 = 10;
  public static final int INDEX_Y7 = 64;
  public static final int INDEX_Z = 5;
  public static final int INDEX_Z0 = 33;
  public static final int INDEX_Z1 = 2;
  public static final int INDEX_Z2 = 6;
  public static final int INDEX_Z4 = 0;
  public static final int INDEX_Z5 = 2;
  public static final int INDEX_Z6 = 11;
  public static final int INDEX_Z7 = 65;
  public static final int INDEX_a0 = 6;
  public static final int INDEX_a1 = 34;
  public static final int INDEX_a3 = 7;
  public static final int INDEX_a6 = 3;
  public static final int INDEX_a7 = 12;
  /**
   * 66 is the largest value among the INDEX_ constants; reading position 66 needs at least 67
   * elements, which only STYLEABLE_C (127), STYLEABLE_B1 (124), STYLEABLE_E1 (122), STYLEABLE_C1
   * (115), STYLEABLE_l2 (76) and STYLEABLE_N6 (exactly 67) have.
   */
  public static final int INDEX_a8 = 66;
  public static final int INDEX_b0 = 7;
  public static final int INDEX_b1 = 35;
  public static final int INDEX_b3 = 8;
  public static final int INDEX_b6 = 4;
  public static final int INDEX_b7 = 13;
  public static final int INDEX_c0 = 8;
  public static final int INDEX_c1 = 36;
  public static final int INDEX_c3 = 9;
  public static final int INDEX_c6 = 5;
  public static final int INDEX_c7 = 14;
  public static final int INDEX_c8 = 0;
  public static final int INDEX_d0 = 9;
  public static final int INDEX_d1 = 37;
  public static final int INDEX_d6 = 6;
  public static final int INDEX_d7 = 15;
  public static final int INDEX_d8 = 1;
  public static final int INDEX_e0 = 10;
  public static final int INDEX_e1 = 39;
  public static final int INDEX_e3 = 0;
  public static final int INDEX_e5 = 0;
  public static final int INDEX_e6 = 7;
  public static final int INDEX_e7 = 16;
  public static final int INDEX_e8 = 2;
  public static final int INDEX_f0 = 11;
  public static final int INDEX_f1 = 40;
  public static final int INDEX_f3 = 1;
  public static final int INDEX_f6 = 8;
  public static final int INDEX_f7 = 17;
  public static final int INDEX_g0 = 12;
  public static final int INDEX_g1 = 41;
  public static final int INDEX_g3 = 2;
  public static final int INDEX_g5 = 0;
  public static final int INDEX_g6 = 9;
  public static final int INDEX_g7 = 18;
  public static final int INDEX_h0 = 13;
  public static final int INDEX_h3 = 3;
  public static final int INDEX_h6 = 10;
  public static final int INDEX_h7 = 19;
  public static final int INDEX_i0 = 14;
  public static final int INDEX_i1 = 0;
  public static final int INDEX_i3 = 4;
  public static final int INDEX_i6 = 11;
  public static final int INDEX_i7 = 20;
  public static final int INDEX_j0 = 15;
  public static final int INDEX_j1 = 1;
  public static final int INDEX_j3 = 5;
  public static final int INDEX_j5 = 0;
  public static final int INDEX_j6 = 12;
  public static final int INDEX_j7 = 21;
  public static final int INDEX_k0 = 16;
  public static final int INDEX_k1 = 2;
  public static final int INDEX_k3 = 6;
  public static final int INDEX_k5 = 1;
  public static final int INDEX_k6 = 13;
  public static final int INDEX_k7 = 22;
  /**
   * Single lowercase letters follow the same pattern as the uppercase ones: INDEX_l = 0 to INDEX_s
   * = 7, then INDEX_v = 0 to INDEX_x = 2.
   */
  public static final int INDEX_l = 0;
  public static final int INDEX_l0 = 17;
  public static final int INDEX_l1 = 3;
  public static final int INDEX_l3 = 7;
  public static final int INDEX_l5 = 2;
  public static final int INDEX_l6 = 14;
  public static final int INDEX_l7 = 23;
  public static final int INDEX_m = 1;
  public static final int INDEX_m0 = 18;
  public static final int INDEX_m1 = 4;
  public static final int INDEX_m3 = 8;
  public static final int INDEX_m4 = 0;
  public static final int INDEX_m5 = 3;
  public static final int INDEX_m6 = 15;
  public static final int INDEX_m7 = 24;
  public static final int INDEX_n = 2;
  public static final int INDEX_n0 = 19;
  public static final int INDEX_n1 = 5;
  public static final int INDEX_n3 = 9;
  public static final int INDEX_n4 = 1;
  public static final int INDEX_n5 = 4;
  public static final int INDEX_n6 = 16;
  public static final int INDEX_n7 = 25;
  public static final int INDEX_o = 3;
  public static final int INDEX_o0 = 20;
  public static final int INDEX_o1 = 6;
  public static final int INDEX_o4 = 2;
  public static final int INDEX_o5 = 5;
  public static final int INDEX_o6 = 17;
  public static final int INDEX_o7 = 26;
  public static final int INDEX_p = 4;
  public static final int INDEX_p3 = 0;
  public static final int INDEX_p4 = 3;
  public static final int INDEX_p5 = 6;
  public static final int INDEX_p6 = 18;
  public static final int INDEX_p7 = 27;
  public static final int INDEX_q = 5;
  public static final int INDEX_q3 = 1;
  public static final int INDEX_q4 = 4;
  public static final int INDEX_q5 = 7;
  public static final int INDEX_q6 = 19;
  public static final int INDEX_q7 = 28;
  public static final int INDEX_r = 6;
  public static final int INDEX_r0 = 3;
  public static final int INDEX_r1 = 0;
  public static final int INDEX_r3 = 2;
  public static final int INDEX_r4 = 5;
  public static final int INDEX_r5 = 8;
  public static final int INDEX_r6 = 20;
  public static final int INDEX_r7 = 29;
  public static final int INDEX_s = 7;
  public static final int INDEX_s1 = 1;
  public static final int INDEX_s3 = 3;
  public static final int INDEX_s4 = 6;
  public static final int INDEX_s5 = 9;
  public static final int INDEX_s6 = 21;
  public static final int INDEX_s7 = 30;
  public static final int INDEX_t0 = 0;
  public static final int INDEX_t2 = 0;
  public static final int INDEX_t3 = 4;
  public static final int INDEX_t4 = 7;
  public static final int INDEX_t6 = 22;
  public static final int INDEX_t7 = 31;
  public static final int INDEX_u0 = 1;
  public static final int INDEX_u1 = 0;
  public static final int INDEX_u2 = 1;
  public static final int INDEX_u3 = 5;
  public static final int INDEX_u4 = 8;
  public static final int INDEX_u5 = 0;
  public static final int INDEX_u6 = 23;
  public static final int INDEX_u7 = 32;
  public static final int INDEX_v = 0;
  public static final int INDEX_v0 = 3;
  public static final int INDEX_v1 = 1;
  public static final int INDEX_v2 = 2;
  public static final int INDEX_v3 = 6;
  public static final int INDEX_v4 = 9;
  public static final int INDEX_v5 = 1;
  public static final int INDEX_v6 = 24;
  public static final int INDEX_v7 = 33;
  public static final int INDEX_w = 1;
  public static final int INDEX_w0 = 4;
  public static final int INDEX_w1 = 2;
  public static final int INDEX_w3 = 7;
  public static final int INDEX_w4 = 10;
  public static final int INDEX_w5 = 2;
  public static final int INDEX_w6 = 25;
  public static final int INDEX_w7 = 34;
  public static final int INDEX_x = 2;
  public static final int INDEX_x0 = 5;
  public static final int INDEX_x2 = 0;
  /**
   * INDEX_x3 and INDEX_x4 both hold 11, so either one reads position 11 of whatever array it is
   * used with.
   */
  public static final int INDEX_x3 = 11;
  public static final int INDEX_x4 = 11;
  public static final int INDEX_x5 = 3;
  public static final int INDEX_x7 = 35;
  public static final int INDEX_y0 = 6;
  public static final int INDEX_y2 = 1;
  public static final int INDEX_y3 = 12;
  public static final int INDEX_y4 = 12;
  public static final int INDEX_y5 = 4;
  public static final int INDEX_y6 = 0;
  public static final int INDEX_y7 = 36;
  public static final int INDEX_z0 = 7;
  public static final int INDEX_z2 = 2;
  public static final int INDEX_z4 = 13;
  public static final int INDEX_z5 = 5;
  public static final int INDEX_z6 = 1;
  /**
   * INDEX_a7 to INDEX_z7 rise by one per letter from 12 to 37 and INDEX_A7 picks up at 38, so
   * together the names ending in 7 cover 12 through 56 and 59 through 65.
   */
  public static final int INDEX_z7 = 37;
  /**
   * Holds 29 values, so valid positions are 0 to 28. The value 2130968987 is at position 12 here
   * but at 3 in STYLEABLE_k, 1 in STYLEABLE_R and 0 in STYLEABLE_J1, so a position taken from one
   * STYLEABLE_ array cannot be reused against another. Being final fixes only the reference: an
   * assignment such as STYLEABLE_a[0] = 1 still succeeds and is seen by every reader.
   */
  public static final int[] STYLEABLE_a = {
    2130968653, 2130968660, 2130968661, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875,
    2130968876, 2130968915, 2130968938, 2130968939, 2130968987, 2130969096, 2130969103, 2130969111,
    2130969112, 2130969116, 2130969135, 2130969158, 2130969282, 2130969406, 2130969464, 2130969473,
    2130969474, 2130969614, 2130969618, 2130969756, 2130969769,
  };

  /**
   * A single value, so only position 0 is valid; the same value is also the first element of
   * STYLEABLE_G1, STYLEABLE_n2 and STYLEABLE_l4.
   */
  public static final int[] STYLEABLE_b = {
    16842931,
  };

  /**
   * One element; its value is also STYLEABLE_q0[0] and STYLEABLE_B1[11].
   */
  public static final int[] STYLEABLE_c = {
    16843071,
  };

  /**
   * Has length 0: a for-each loop over it runs no times, and reading any position, even 0, throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int[] STYLEABLE_d = {
  };

  /**
   * Six values, five of them shared with STYLEABLE_a at other positions: 2130969096 is
   * STYLEABLE_e[3] but STYLEABLE_a[13], and 2130969769 is STYLEABLE_e[5] but STYLEABLE_a[28]. Only
   * 2130968808, at position 2, is absent from STYLEABLE_a.
   */
  public static final int[] STYLEABLE_e = {
    2130968653, 2130968660, 2130968808, 2130969096, 2130969618, 2130969769,
  };

  /**
   * Two values, both near 2.13 billion; only positions 0 and 1 are valid.
   */
  public static final int[] STYLEABLE_f = {
    2130969011, 2130969142,
  };

  /**
   * Eight values: one near 16.8 million at position 0, then seven near 2.13 billion, as the
   * ascending order requires.
   */
  public static final int[] STYLEABLE_g = {
    16842994, 2130968717, 2130968720, 2130969271, 2130969272, 2130969401, 2130969551, 2130969565,
  };

  /**
   * Its six values equal STYLEABLE_Q5 element for element, yet the two are separate objects:
   * STYLEABLE_h == STYLEABLE_Q5 is false while Arrays.equals on them is true, and a write to one
   * leaves the other unchanged.
   */
  public static final int[] STYLEABLE_h = {
    16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
  };

  /**
   * Two values; the second, 16843161, is also the first of STYLEABLE_j and the only value of
   * STYLEABLE_R5.
   */
  public static final int[] STYLEABLE_i = {
    16842960, 16843161,
  };

  public static final int[] STYLEABLE_j = {
    16843161, 16843849, 16843850, 16843851,
  };

  /**
   * Eight values with 2130968987 at position 3, after three smaller values;
   * Arrays.binarySearch(STYLEABLE_k, 2130968987) therefore returns 3.
   */
  public static final int[] STYLEABLE_k = {
    16842964, 16843919, 16844096, 2130968987, 2130969012, 2130969261, 2130969262, 2130969604,
  };

  /**
   * Four values; 2130969600 falls between the second and third entries but is not among them, so a
   * binary search for it returns -(2)-1 = -3.
   */
  public static final int[] STYLEABLE_t = {
    2130969598, 2130969599, 2130969601, 2130969602,
  };

  /**
   * Three values, the consecutive numbers 2130969257 to 2130969259, so position p holds 2130969257
   * + p.
   */
  public static final int[] STYLEABLE_u = {
    2130969257, 2130969258, 2130969259,
  };

  /**
   * Four values, the first near 16.8 million and the other three near 2.13 billion.
   */
  public static final int[] STYLEABLE_y = {
    16843033, 2130969588, 2130969754, 2130969755,
  };

  /**
   * Four values: 16843074 first, then the three consecutive numbers 2130969749 to 2130969751.
   */
  public static final int[] STYLEABLE_z = {
    16843074, 2130969749, 2130969750, 2130969751,
  };

  /**
   * Seven values, all near 16.8 million, so a binary search here for any value near 2.13 billion
   * returns -(7)-1 = -8.
   */
  public static final int[] STYLEABLE_A = {
    16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667,
  };

  /**
   * 22 values: 16842804 at position 0, then 21 larger ones; 16842804 also opens STYLEABLE_A,
   * STYLEABLE_s0, STYLEABLE_O3, STYLEABLE_b8 and STYLEABLE_g8.
   */
  public static final int[] STYLEABLE_B = {
    16842804, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968967, 2130968968,
    2130968969, 2130968970, 2130968972, 2130968973, 2130968974, 2130968975, 2130968991, 2130969043,
    2130969074, 2130969083, 2130969185, 2130969264, 2130969668, 2130969725,
  };

  /**
   * The longest array, 127 values at positions 0 to 126: two near 16.8 million, then 125 near 2.13
   * billion. As a binary-search example, 2130968593 is found at 15, while the absent 2130968592
   * would be inserted there, so the search returns -(15)-1 = -16.
   */
  public static final int[] STYLEABLE_C = {
    16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
    2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
    2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
    2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
    2130968610, 2130968611, 2130968616, 2130968623, 2130968624, 2130968625, 2130968626, 2130968645,
    2130968691, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968723, 2130968724,
    2130968751, 2130968761, 2130968821, 2130968822, 2130968823, 2130968825, 2130968826, 2130968827,
    2130968828, 2130968845, 2130968847, 2130968858, 2130968886, 2130968935, 2130968936, 2130968937,
    2130968941, 2130968946, 2130968980, 2130968981, 2130968984, 2130968985, 2130968986, 2130969111,
    2130969129, 2130969267, 2130969268, 2130969269, 2130969270, 2130969273, 2130969274, 2130969275,
    2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969432, 2130969433,
    2130969434, 2130969463, 2130969465, 2130969481, 2130969483, 2130969484, 2130969485, 2130969529,
    2130969532, 2130969533, 2130969534, 2130969575, 2130969576, 2130969627, 2130969691, 2130969693,
    2130969694, 2130969695, 2130969697, 2130969698, 2130969699, 2130969700, 2130969712, 2130969713,
    2130969771, 2130969772, 2130969774, 2130969775, 2130969812, 2130969826, 2130969827, 2130969828,
    2130969829, 2130969830, 2130969831, 2130969832, 2130969833, 2130969834, 2130969835,
  };

  /**
   * Twelve values near 2.13 billion, positions 0 to 11.
   */
  public static final int[] STYLEABLE_D = {
    2130968654, 2130968664, 2130968665, 2130968667, 2130968668, 2130968669, 2130969113, 2130969114,
    2130969348, 2130969413, 2130969810, 2130969811,
  };

  /**
   * Nine values, one near 16.8 million first; the last valid position is 8.
   */
  public static final int[] STYLEABLE_Q = {
    16843065, 2130969101, 2130969136, 2130969362, 2130969544, 2130969546, 2130969784, 2130969787,
    2130969789,
  };

  /**
   * Twelve values; 2130968987 is at position 1 and positions 2 to 6 hold five consecutive numbers,
   * 2130969029 to 2130969033.
   */
  public static final int[] STYLEABLE_R = {
    2130968662, 2130968987, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969104,
    2130969405, 2130969425, 2130969427, 2130969428,
  };

  public static final int[] STYLEABLE_S = {
    16843072, 2130969152,
  };

  /**
   * 22 values with three near 16.8 million first; positions 13 to 19 hold exactly the seven values
   * of STYLEABLE_f2 in the same order, so STYLEABLE_f2[i] equals STYLEABLE_T[i + 13] for i from 0
   * to 6.
   */
  public static final int[] STYLEABLE_T = {
    16843039, 16843040, 16843840, 2130968662, 2130968678, 2130968679, 2130968680, 2130968681,
    2130968682, 2130968684, 2130968685, 2130968686, 2130969089, 2130969305, 2130969306, 2130969307,
    2130969425, 2130969427, 2130969428, 2130969431, 2130969538, 2130969541,
  };

  /**
   * One value; only position 0 is valid.
   */
  public static final int[] STYLEABLE_p0 = {
    2130968627,
  };

  /**
   * 13 values: the pair 16843071 and 16843072 first, then eleven near 2.13 billion.
   */
  public static final int[] STYLEABLE_q0 = {
    16843071, 16843072, 2130968727, 2130968728, 2130968729, 2130968731, 2130968732, 2130968733,
    2130968877, 2130968878, 2130968880, 2130968881, 2130968883,
  };

  /**
   * 42 values: seven near 16.8 million at positions 0 to 6, then 35 near 2.13 billion from
   * position 7 to 41.
   */
  public static final int[] STYLEABLE_s0 = {
    16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968754,
    2130968755, 2130968759, 2130968760, 2130968762, 2130968763, 2130968764, 2130968766, 2130968767,
    2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968777, 2130968778, 2130968779,
    2130968781, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807,
    2130969001, 2130969102, 2130969117, 2130969121, 2130969499, 2130969538, 2130969541, 2130969548,
    2130969715, 2130969730,
  };

  /**
   * Seven values; 2130969535 is at position 4 here but at 1 in STYLEABLE_Q2, and 2130969567 is at
   * 6 here but at 2 there.
   */
  public static final int[] STYLEABLE_h1 = {
    2130968753, 2130968773, 2130968774, 2130968775, 2130969535, 2130969566, 2130969567,
  };

  public static final int[] STYLEABLE_p1 = {
    2130969137, 2130969139, 2130969141,
  };

  public static final int[] STYLEABLE_q1 = {
    2130968797, 2130968800,
  };

  /**
   * Three values; the middle one, 2130969336, is also the sole value of STYLEABLE_Y4.
   */
  public static final int[] STYLEABLE_t1 = {
    2130968798, 2130969336, 2130969536,
  };

  /**
   * 23 values near 2.13 billion at positions 0 to 22.
   */
  public static final int[] STYLEABLE_x1 = {
    2130968812, 2130968813, 2130968814, 2130968884, 2130969014, 2130969015, 2130969016, 2130969017,
    2130969018, 2130969019, 2130969020, 2130969021, 2130969028, 2130969085, 2130969352, 2130969519,
    2130969521, 2130969605, 2130969756, 2130969758, 2130969759, 2130969766, 2130969770,
  };

  public static final int[] STYLEABLE_y1 = {
    2130969195, 2130969196,
  };

  /**
   * Five values: three near 16.8 million, then two near 2.13 billion.
   */
  public static final int[] STYLEABLE_z1 = {
    16843173, 16843551, 16844359, 2130968628, 2130969181,
  };

  public static final int[] STYLEABLE_A1 = {
    16843015, 2130968715, 2130968725, 2130968726,
  };

  /**
   * 124 values: 27 near 16.8 million at positions 0 to 26, then 97 near 2.13 billion ending at
   * position 123.
   */
  public static final int[] STYLEABLE_B1 = {
    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
    16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
    16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
    16843702, 16843770, 16843840, 2130968632, 2130968633, 2130968673, 2130968674, 2130968675,
    2130968746, 2130968866, 2130968867, 2130968966, 2130969054, 2130969055, 2130969056, 2130969057,
    2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065,
    2130969066, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969092, 2130969197,
    2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205,
    2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213,
    2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221,
    2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229,
    2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237,
    2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969244, 2130969245, 2130969246,
    2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969255, 2130969260,
    2130969395, 2130969396, 2130969440, 2130969447, 2130969456, 2130969475, 2130969476, 2130969477,
    2130969792, 2130969794, 2130969796, 2130969817,
  };

  /**
   * 115 values: 25 near 16.8 million first, then 90 near 2.13 billion; the last valid position is
   * 114.
   */
  public static final int[] STYLEABLE_C1 = {
    16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
    16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040,
    16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091,
    16844092, 2130968673, 2130968674, 2130968675, 2130968746, 2130968785, 2130968786, 2130968787,
    2130968788, 2130968789, 2130968863, 2130968866, 2130968867, 2130969054, 2130969055, 2130969056,
    2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064,
    2130969065, 2130969066, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969092,
    2130969189, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203,
    2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211,
    2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219,
    2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
    2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
    2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969244,
    2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
    2130969255, 2130969256, 2130969260,
  };

  public static final int[] STYLEABLE_D1 = {
    2130968869, 2130969452,
  };

  /**
   * 122 values: 29 near 16.8 million, then 93 near 2.13 billion. It has 16843189 and 16843190,
   * which STYLEABLE_B1 lacks, so shared values shift: 16843551 is STYLEABLE_B1[13] but
   * STYLEABLE_E1[15].
   */
  public static final int[] STYLEABLE_E1 = {
    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
    16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551,
    16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
    16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968633, 2130968673,
    2130968674, 2130968675, 2130968746, 2130968862, 2130968866, 2130968867, 2130968932, 2130968966,
    2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061,
    2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969068, 2130969069, 2130969070,
    2130969071, 2130969072, 2130969092, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201,
    2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209,
    2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969216, 2130969217, 2130969218,
    2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226,
    2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234,
    2130969235, 2130969236, 2130969237, 2130969239, 2130969240, 2130969241, 2130969242, 2130969244,
    2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
    2130969255, 2130969260, 2130969395, 2130969396, 2130969440, 2130969447, 2130969456, 2130969477,
    2130969794, 2130969796,
  };

  public static final int[] STYLEABLE_F1 = {
    2130969180, 2130969603,
  };

  /**
   * Seven values; the first, 16842931, is the same as STYLEABLE_b's only element.
   */
  public static final int[] STYLEABLE_G1 = {
    16842931, 2130969192, 2130969193, 2130969194, 2130969243, 2130969253, 2130969254,
  };

  /**
   * Eleven values; positions 1 to 6 hold six consecutive numbers, 2130968909 to 2130968914.
   */
  public static final int[] STYLEABLE_H1 = {
    2130968643, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968916,
    2130968917, 2130968918, 2130969359,
  };

  /**
   * Eight values near 2.13 billion, positions 0 to 7.
   */
  public static final int[] STYLEABLE_I1 = {
    2130968641, 2130968642, 2130968670, 2130968820, 2130968971, 2130969088, 2130969574, 2130969737,
  };

  /**
   * One value, 2130968987, the same number found at position 12 of STYLEABLE_a.
   */
  public static final int[] STYLEABLE_J1 = {
    2130968987,
  };

  public static final int[] STYLEABLE_K1 = {
    2130968811, 2130968987, 2130969022, 2130969102, 2130969548, 2130969561,
  };

  public static final int[] STYLEABLE_L1 = {
    2130968676, 2130968677,
  };

  /**
   * 17 values: 16842766 at position 0 and 16 larger values after it; the last valid position is
   * 16.
   */
  public static final int[] STYLEABLE_O1 = {
    16842766, 2130968662, 2130968663, 2130968690, 2130968987, 2130969001, 2130969034, 2130969035,
    2130969102, 2130969115, 2130969351, 2130969471, 2130969499, 2130969538, 2130969541, 2130969548,
    2130969805,
  };

  /**
   * One value, equal to STYLEABLE_L1[0].
   */
  public static final int[] STYLEABLE_P1 = {
    2130968676,
  };

  public static final int[] STYLEABLE_R1 = {
    2130969169, 2130969265,
  };

  /**
   * Seven consecutive numbers, 2130969075 to 2130969081, so each value minus 2130969075 equals its
   * position.
   */
  public static final int[] STYLEABLE_U1 = {
    2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081,
  };

  /**
   * Ten values: five near 16.8 million, then five near 2.13 billion.
   */
  public static final int[] STYLEABLE_V1 = {
    16844082, 16844083, 16844095, 16844143, 16844144, 2130969073, 2130969082, 2130969083,
    2130969084, 2130969801,
  };

  public static final int[] STYLEABLE_W1 = {
    16843017, 16843264, 2130969086,
  };

  public static final int[] STYLEABLE_a2 = {
    16842755, 16842960, 16842961,
  };

  public static final int[] STYLEABLE_b2 = {
    16842755, 16842961,
  };

  /**
   * Twelve values, all near 16.8 million.
   */
  public static final int[] STYLEABLE_c2 = {
    16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
    16843275, 16844048, 16844049, 16844050, 16844051,
  };

  public static final int[] STYLEABLE_d2 = {
    16843173, 16844052,
  };

  /**
   * 14 values; positions 5 to 8 hold the consecutive numbers 2130969130 to 2130969133.
   */
  public static final int[] STYLEABLE_e2 = {
    2130968630, 2130968687, 2130968708, 2130968885, 2130968906, 2130969130, 2130969131, 2130969132,
    2130969133, 2130969423, 2130969513, 2130969514, 2130969516, 2130969819,
  };

  public static final int[] STYLEABLE_f2 = {
    2130969305, 2130969306, 2130969307, 2130969425, 2130969427, 2130969428, 2130969431,
  };

  /**
   * 19 values: twelve near 16.8 million, then seven near 2.13 billion.
   */
  public static final int[] STYLEABLE_g2 = {
    16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
    16843559, 16843560, 16843770, 16843840, 2130968908, 2130969087, 2130969395, 2130969397,
    2130969792, 2130969794, 2130969796,
  };

  /**
   * 21 values whose first 16 match STYLEABLE_j2 position for position; after that the two differ
   * by one, so 2130969821 is STYLEABLE_h2[16] but STYLEABLE_j2[17], and 2130969825 appears only
   * here.
   */
  public static final int[] STYLEABLE_h2 = {
    16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
    16843770, 16843840, 2130968908, 2130969087, 2130969395, 2130969397, 2130969794, 2130969796,
    2130969821, 2130969822, 2130969823, 2130969824, 2130969825,
  };

  public static final int[] STYLEABLE_i2 = {
    2130968908, 2130968966, 2130969087, 2130969178, 2130969397, 2130969440, 2130969442, 2130969443,
    2130969444, 2130969445, 2130969568, 2130969794,
  };

  public static final int[] STYLEABLE_j2 = {
    16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
    16843770, 16843840, 2130968908, 2130969087, 2130969395, 2130969397, 2130969794, 2130969796,
    2130969820, 2130969821, 2130969822, 2130969823, 2130969824,
  };

  /**
   * 13 values with three runs of three consecutive numbers, starting at 2130969397, 2130969798 and
   * 2130969814.
   */
  public static final int[] STYLEABLE_k2 = {
    2130969087, 2130969397, 2130969398, 2130969399, 2130969415, 2130969417, 2130969418, 2130969798,
    2130969799, 2130969800, 2130969814, 2130969815, 2130969816,
  };

  /**
   * 76 values: nine near 16.8 million, then 67 near 2.13 billion; valid positions run 0 to 75.
   */
  public static final int[] STYLEABLE_l2 = {
    16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
    16843702, 2130968673, 2130968674, 2130968675, 2130968746, 2130968866, 2130968867, 2130969092,
    2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
    2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212,
    2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220,
    2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228,
    2130969229, 2130969230, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237,
    2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969244, 2130969245, 2130969246,
    2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969255, 2130969260,
    2130969349, 2130969354, 2130969361, 2130969365,
  };

  /**
   * Nine values: five near 16.8 million, then four near 2.13 billion.
   */
  public static final int[] STYLEABLE_m2 = {
    16842927, 16842948, 16843046, 16843047, 16843048, 2130968939, 2130968944, 2130969356,
    2130969547,
  };

  public static final int[] STYLEABLE_n2 = {
    16842931, 16842996, 16842997, 16843137,
  };

  public static final int[] STYLEABLE_o2 = {
    2130969134, 2130969138,
  };

  public static final int[] STYLEABLE_p2 = {
    16843436, 16843437,
  };

  /**
   * Four consecutive numbers, so position p holds 2130968655 + p.
   */
  public static final int[] STYLEABLE_q2 = {
    2130968655, 2130968656, 2130968657, 2130968658,
  };

  /**
   * Six consecutive numbers, so position p holds 2130969308 + p.
   */
  public static final int[] STYLEABLE_r2 = {
    2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313,
  };

  public static final int[] STYLEABLE_s2 = {
    16843296, 2130969563, 2130969564,
  };

  /**
   * 21 values: six near 16.8 million first, then 15 near 2.13 billion.
   */
  public static final int[] STYLEABLE_w2 = {
    16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968662, 2130968663,
    2130968894, 2130968987, 2130969116, 2130969118, 2130969119, 2130969120, 2130969122, 2130969123,
    2130969499, 2130969538, 2130969541, 2130969606, 2130969607,
  };

  public static final int[] STYLEABLE_Q2 = {
    2130968752, 2130969535, 2130969567,
  };

  /**
   * Ten values, one near 16.8 million first.
   */
  public static final int[] STYLEABLE_U2 = {
    16843277, 2130968921, 2130968922, 2130968923, 2130968924, 2130969411, 2130969482, 2130969840,
    2130969841, 2130969842,
  };

  public static final int[] STYLEABLE_d3 = {
    16843191, 16843192, 16843193, 16843194, 2130969150, 2130969162, 2130969163, 2130969170,
    2130969171, 2130969175,
  };

  /**
   * 13 values: 16843237 at position 0, then twelve near 2.13 billion.
   */
  public static final int[] STYLEABLE_o3 = {
    16843237, 2130968730, 2130968754, 2130968756, 2130968757, 2130968758, 2130968759, 2130969499,
    2130969538, 2130969541, 2130969600, 2130969606, 2130969607,
  };

  /**
   * Three values; removing the middle one, 2130968745, leaves exactly STYLEABLE_E3, and the last
   * value is STYLEABLE_U5's only element.
   */
  public static final int[] STYLEABLE_z3 = {
    2130968725, 2130968745, 2130969806,
  };

  public static final int[] STYLEABLE_D3 = {
    2130968940, 2130968942, 2130968943, 2130968945, 2130969186,
  };

  public static final int[] STYLEABLE_E3 = {
    2130968725, 2130969806,
  };

  public static final int[] STYLEABLE_H3 = {
    2130969538, 2130969541,
  };

  /**
   * Three values that match STYLEABLE_O3 except at position 0, where this array holds 16843958 and
   * STYLEABLE_O3 holds 16842804.
   */
  public static final int[] STYLEABLE_K3 = {
    16843958, 16844159, 2130969264,
  };

  public static final int[] STYLEABLE_O3 = {
    16842804, 16844159, 2130969264,
  };

  public static final int[] STYLEABLE_S3 = {
    2130968799, 2130969179,
  };

  public static final int[] STYLEABLE_T3 = {
    2130969283, 2130969285, 2130969405, 2130969615, 2130969757,
  };

  public static final int[] STYLEABLE_Z3 = {
    16842766, 16842960, 16843156, 16843230, 16843231, 16843232,
  };

  /**
   * 23 values: 13 near 16.8 million at positions 0 to 12, then ten near 2.13 billion.
   */
  public static final int[] STYLEABLE_a4 = {
    16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
    16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614,
    2130968629, 2130968870, 2130969122, 2130969123, 2130969414, 2130969545, 2130969777,
  };

  /**
   * Nine values: seven near 16.8 million, of which positions 1 to 6 are the consecutive 16843052
   * to 16843057, then two near 2.13 billion.
   */
  public static final int[] STYLEABLE_b4 = {
    16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969470,
    2130969608,
  };

  /**
   * Six consecutive numbers, so position p holds 2130969366 + p.
   */
  public static final int[] STYLEABLE_c4 = {
    2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371,
  };

  public static final int[] STYLEABLE_d4 = {
    2130968632, 2130968633, 2130968966, 2130969394, 2130969396, 2130969440, 2130969475, 2130969476,
    2130969477, 2130969794,
  };

  public static final int[] STYLEABLE_e4 = {
    2130969416, 2130969419,
  };

  public static final int[] STYLEABLE_f4 = {
    2130968638, 2130968907, 2130969189, 2130969372, 2130969395, 2130969549,
  };

  public static final int[] STYLEABLE_g4 = {
    2130968925, 2130969190,
  };

  public static final int[] STYLEABLE_h4 = {
    2130969665, 2130969666, 2130969667,
  };

  public static final int[] STYLEABLE_i4 = {
    16843093, 16843097, 16843173, 2130969304, 2130969538,
  };

  /**
   * 14 values near 2.13 billion, positions 0 to 13.
   */
  public static final int[] STYLEABLE_j4 = {
    2130968662, 2130968987, 2130969147, 2130969148, 2130969154, 2130969155, 2130969159, 2130969160,
    2130969161, 2130969173, 2130969174, 2130969175, 2130969184, 2130969357,
  };

  public static final int[] STYLEABLE_k4 = {
    2130969095, 2130969157, 2130969358, 2130969425, 2130969431,
  };

  /**
   * 35 values: four near 16.8 million, then 31 near 2.13 billion; the last valid position is 34.
   */
  public static final int[] STYLEABLE_l4 = {
    16842931, 16842964, 16842973, 16843039, 2130968693, 2130968942, 2130968943, 2130968978,
    2130968987, 2130969095, 2130969148, 2130969151, 2130969153, 2130969154, 2130969155, 2130969156,
    2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168,
    2130969172, 2130969175, 2130969176, 2130969357, 2130969538, 2130969541, 2130969609, 2130969610,
    2130969611, 2130969612, 2130969778,
  };

  public static final int[] STYLEABLE_T4 = {
    2130968796, 2130969663,
  };

  /**
   * 19 values; positions 11 to 15 hold five consecutive numbers, 2130969583 to 2130969587.
   */
  public static final int[] STYLEABLE_U4 = {
    2130968644, 2130968963, 2130968964, 2130968965, 2130969263, 2130969345, 2130969353, 2130969400,
    2130969409, 2130969421, 2130969512, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587,
    2130969779, 2130969780, 2130969781,
  };

  public static final int[] STYLEABLE_V4 = {
    16843126, 16843465, 2130969422,
  };

  public static final int[] STYLEABLE_W4 = {
    2130969597,
  };

  public static final int[] STYLEABLE_X4 = {
    16842972, 16843551, 2130969231, 2130969395, 2130969817,
  };

  public static final int[] STYLEABLE_Y4 = {
    2130969336,
  };

  public static final int[] STYLEABLE_a5 = {
    2130969363, 2130969809,
  };

  public static final int[] STYLEABLE_b5 = {
    2130969424, 2130969430,
  };

  /**
   * Twelve values: three near 16.8 million, then nine near 2.13 billion.
   */
  public static final int[] STYLEABLE_c5 = {
    16842948, 16842987, 16842993, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040,
    2130969191, 2130969498, 2130969573, 2130969589,
  };

  public static final int[] STYLEABLE_d5 = {
    2130969143,
  };

  public static final int[] STYLEABLE_f5 = {
    2130968683,
  };

  /**
   * 17 values: four near 16.8 million first, then 13 near 2.13 billion.
   */
  public static final int[] STYLEABLE_h5 = {
    16842970, 16843039, 16843296, 16843364, 2130968801, 2130968861, 2130968927, 2130969090,
    2130969124, 2130969188, 2130969478, 2130969479, 2130969527, 2130969528, 2130969613, 2130969622,
    2130969818,
  };

  public static final int[] STYLEABLE_i5 = {
    2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968895, 2130968896, 2130968897,
    2130968898, 2130968899,
  };

  /**
   * Eleven values; the first seven are the consecutive numbers 2130968877 to 2130968883.
   */
  public static final int[] STYLEABLE_t5 = {
    2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130969538,
    2130969541, 2130969606, 2130969607,
  };

  /**
   * 22 values: five near 16.8 million, then 17 near 2.13 billion.
   */
  public static final int[] STYLEABLE_D5 = {
    16842766, 16842788, 16843078, 16843486, 16843487, 2130969093, 2130969094, 2130969182,
    2130969183, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742, 2130969746, 2130969747,
    2130969748, 2130969752, 2130969784, 2130969785, 2130969786, 2130969788,
  };

  /**
   * Three consecutive numbers, so position p holds 2130969570 + p.
   */
  public static final int[] STYLEABLE_E5 = {
    2130969570, 2130969571, 2130969572,
  };

  public static final int[] STYLEABLE_F5 = {
    16843039, 2130968613, 2130968634, 2130968659, 2130968662, 2130968663, 2130968987, 2130969346,
  };

  public static final int[] STYLEABLE_O5 = {
    16842930, 16843126, 16843131, 16843362, 2130969464,
  };

  public static final int[] STYLEABLE_P5 = {
    16842960, 2130968868,
  };

  /**
   * Same six values as STYLEABLE_h but a distinct array object, so editing the values of one in
   * source leaves the other as it was.
   */
  public static final int[] STYLEABLE_Q5 = {
    16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
  };

  public static final int[] STYLEABLE_R5 = {
    16843161,
  };

  public static final int[] STYLEABLE_S5 = {
    2130968928,
  };

  /**
   * 14 values: three near 16.8 million, then eleven near 2.13 billion.
   */
  public static final int[] STYLEABLE_T5 = {
    16843044, 16843045, 16843074, 2130969550, 2130969582, 2130969625, 2130969626, 2130969628,
    2130969743, 2130969744, 2130969745, 2130969783, 2130969790, 2130969791,
  };

  /**
   * One value, the same as the last element of STYLEABLE_E3 and of STYLEABLE_z3.
   */
  public static final int[] STYLEABLE_U5 = {
    2130969806,
  };

  public static final int[] STYLEABLE_V5 = {
    16842754, 16842994, 16843087,
  };

  /**
   * 26 values near 2.13 billion at positions 0 to 25.
   */
  public static final int[] STYLEABLE_W5 = {
    2130969629, 2130969630, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639,
    2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969648, 2130969649, 2130969650,
    2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969658, 2130969660,
    2130969661, 2130969662,
  };

  /**
   * 16 values: twelve near 16.8 million at positions 0 to 11, then four near 2.13 billion.
   */
  public static final int[] STYLEABLE_x6 = {
    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
    16843107, 16843108, 16843692, 16844165, 2130969074, 2130969083, 2130969668, 2130969725,
  };

  public static final int[] STYLEABLE_L6 = {
    2130969720,
  };

  /**
   * 67 values: seven near 16.8 million, then 60 near 2.13 billion, giving valid positions 0 to 66.
   */
  public static final int[] STYLEABLE_N6 = {
    16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968697,
    2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705,
    2130968706, 2130968707, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905,
    2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130969003, 2130969004,
    2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969013, 2130969097, 2130969098,
    2130969099, 2130969100, 2130969107, 2130969108, 2130969109, 2130969110, 2130969435, 2130969436,
    2130969437, 2130969438, 2130969439, 2130969449, 2130969450, 2130969451, 2130969467, 2130969468,
    2130969469, 2130969538, 2130969541, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596,
    2130969619, 2130969620, 2130969621,
  };

  public static final int[] STYLEABLE_b8 = {
    16842804, 2130968999, 2130969000,
  };

  /**
   * 30 values: two near 16.8 million, then 28 near 2.13 billion.
   */
  public static final int[] STYLEABLE_f8 = {
    16842927, 16843072, 2130968716, 2130968809, 2130968810, 2130968871, 2130968872, 2130968873,
    2130968874, 2130968875, 2130968876, 2130969282, 2130969284, 2130969347, 2130969357, 2130969403,
    2130969404, 2130969464, 2130969614, 2130969616, 2130969617, 2130969756, 2130969760, 2130969761,
    2130969762, 2130969763, 2130969764, 2130969765, 2130969767, 2130969768,
  };

  /**
   * Eight values; all but the last are near 16.8 million.
   */
  public static final int[] STYLEABLE_g8 = {
    16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968662,
  };

  /**
   * Twelve values: eleven near 16.8 million, the first nine consecutive from 16843552 to 16843560,
   * then one near 2.13 billion.
   */
  public static final int[] STYLEABLE_h8 = {
    16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
    16843560, 16843770, 16843840, 2130969792,
  };

  /**
   * Eleven values, one near 16.8 million first.
   */
  public static final int[] STYLEABLE_i8 = {
    16842960, 2130968651, 2130968864, 2130968865, 2130968982, 2130969190, 2130969392, 2130969440,
    2130969590, 2130969793, 2130969795,
  };

  public static final int[] STYLEABLE_j8 = {
    2130968868, 2130969491, 2130969492, 2130969493, 2130969494,
  };

  public static final int[] STYLEABLE_k8 = {
    16842752, 16842970, 2130969426, 2130969429, 2130969735,
  };

  public static final int[] STYLEABLE_l8 = {
    16842964, 2130968662, 2130968663,
  };

  /**
   * One value, 16842948, which also opens STYLEABLE_B1, STYLEABLE_C1, STYLEABLE_E1, STYLEABLE_l2
   * and STYLEABLE_c5.
   */
  public static final int[] STYLEABLE_m8 = {
    16842948,
  };

  /**
   * Three values near 16.8 million; the final valid position is 2.
   */
  public static final int[] STYLEABLE_n8 = {
    16842960, 16842994, 16842995,
  };

}
