/*
 * Stand-in for HDSHNA, the native library of the card encryption device, which
 * com.gartavik.fcomc.third.HDSHNA loads through JNA. It holds no keys and talks to no device: it
 * gives the two functions that VerifyCardUtil calls their return codes and an authorisation string
 * computed from the input. The Maven build compiles it into target/native/libHDSHNA.so.
 */
#include <stdint.h>
#include <stdio.h>

#define HD_OK      0x9000 /* success */
#define HD_NO_DATA 0x6A80 /* no data to check or to encrypt */

/* Magnetic card check data: present data passes. */
int HD_Check_MagInfo(int device_type, int key_type, const char *byte_8_tracks)
{
	(void) device_type;
	(void) key_type;
	return byte_8_tracks != NULL && byte_8_tracks[0] != '\0' ? HD_OK : HD_NO_DATA;
}

/*
 * PSAM authorisation: the caller passes the card check data as deviceNo and a 100-byte output
 * buffer; the answer is the FNV-1a 64-bit hash of the data as 16 upper-case hex digits.
 */
int HD_SN_Encrypt(int device_type, int key_type, int port, const char *deviceNo, char *byte_8_tracks)
{
	uint64_t hash = 0xcbf29ce484222325ULL;
	const unsigned char *p;

	(void) device_type;
	(void) key_type;
	(void) port;
	if (deviceNo == NULL || deviceNo[0] == '\0' || byte_8_tracks == NULL) {
		return HD_NO_DATA;
	}
	for (p = (const unsigned char *) deviceNo; *p != '\0'; p++) {
		hash = (hash ^ *p) * 0x100000001b3ULL;
	}
	snprintf(byte_8_tracks, 17, "%016llX", (unsigned long long) hash);
	return HD_OK;
}
